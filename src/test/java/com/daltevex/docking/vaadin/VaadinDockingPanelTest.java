package com.daltevex.docking.vaadin;

import com.daltevex.docking.AttachAnchor;
import com.daltevex.docking.DockingPanel;
import com.vaadin.ui.AbstractSplitPanel;
import com.vaadin.ui.Component;
import com.vaadin.ui.GridLayout;
import com.vaadin.ui.Label;
import org.junit.Test;

import static org.junit.Assert.assertSame;

public class VaadinDockingPanelTest {
    private final DockingPanel<Component> panel = VaadinDockingFactory.getInstance().createDockingPanel(true);
    private final VaadinDockingPanel vaadinPanel = (VaadinDockingPanel) panel;
    private final GridLayout grid = (GridLayout) panel.getNativeComponent();

    private AbstractSplitPanel center() {
        return (AbstractSplitPanel) grid.getComponent(1, 1);
    }

    @Test
    public void docksAtAnEdgeAndInTheCenter() {
        assertSame(vaadinPanel.getNorthDockingBar().getNativeComponent(), grid.getComponent(1, 0));
        assertSame(vaadinPanel.getWestDockingBar().getNativeComponent(), grid.getComponent(0, 1));
        assertSame(vaadinPanel.getEastDockingBar().getNativeComponent(), grid.getComponent(2, 1));
        assertSame(vaadinPanel.getSouthDockingBar().getNativeComponent(), grid.getComponent(1, 2));

        Label west = new Label("west");
        Label inner = new Label("inner");
        panel.attach(panel.createNakedDockable(west, "West"), AttachAnchor.LEFT);
        panel.attach(panel.createNakedDockable(inner, "Inner"), AttachAnchor.CENTER);

        assertSame(inner, panel.getInnerComponent());
        AbstractSplitPanel secondary = (AbstractSplitPanel) center().getFirstComponent();
        assertSame(vaadinPanel.westContainerPanel, secondary.getFirstComponent());
        assertSame(west, vaadinPanel.westContainerPanel.getContent());
        assertSame(inner, secondary.getSecondComponent());
    }
}
