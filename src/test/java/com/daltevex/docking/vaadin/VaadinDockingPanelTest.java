/*
 * Tests the Vaadin docking panel through its native GridLayout, a three-by-three grid with the
 * four bars in the edge cells and a primary split panel in the middle cell. The primary's first
 * slot may hold a secondary split panel at right angles to it, which in turn holds side containers
 * and the inner component. The tests check where docked containers land, how bar buttons toggle
 * the active dockable, what switching orientation rebuilds, and how split positions follow the
 * number of shown components.
 */
package com.daltevex.docking.vaadin;

import com.daltevex.docking.AttachAnchor;
import com.daltevex.docking.Dockable;
import com.daltevex.docking.DockingPanel;
import com.vaadin.ui.AbstractOrderedLayout;
import com.vaadin.ui.AbstractSplitPanel;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.GridLayout;
import com.vaadin.ui.HorizontalSplitPanel;
import com.vaadin.ui.Label;
import com.vaadin.ui.Panel;
import com.vaadin.ui.VerticalSplitPanel;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VaadinDockingPanelTest {
    /**
     * JUnit 4 makes a new test instance per test method, so each test starts from an empty,
     * vertical panel.
     */
    private final DockingPanel<Component> panel = VaadinDockingFactory.getInstance().createDockingPanel(true);
    private final VaadinDockingPanel vaadinPanel = (VaadinDockingPanel) panel;
    /**
     * GridLayout.getComponent takes column then row, so (1,1) is the middle cell.
     */
    private final GridLayout grid = (GridLayout) panel.getNativeComponent();

    /**
     * Cast to the common split panel type because the primary is a VerticalSplitPanel in vertical
     * mode and a HorizontalSplitPanel in horizontal mode.
     */
    private AbstractSplitPanel center() {
        return (AbstractSplitPanel) grid.getComponent(1, 1);
    }

    @Test
    public void docksAtAnEdgeAndInTheCenter() {
        // Bars sit at the edge midpoints and the corners stay empty, which is why the grid holds
        // five components in all.
        assertSame(vaadinPanel.getNorthDockingBar().getNativeComponent(), grid.getComponent(1, 0));
        assertSame(vaadinPanel.getWestDockingBar().getNativeComponent(), grid.getComponent(0, 1));
        assertSame(vaadinPanel.getEastDockingBar().getNativeComponent(), grid.getComponent(2, 1));
        assertSame(vaadinPanel.getSouthDockingBar().getNativeComponent(), grid.getComponent(1, 2));

        Label west = new Label("west");
        Label inner = new Label("inner");
        panel.attach(panel.createNakedDockable(west, "West"), AttachAnchor.LEFT);
        panel.attach(panel.createNakedDockable(inner, "Inner"), AttachAnchor.CENTER);

        assertSame(inner, panel.getInnerComponent());
        // The dockable's component becomes the west container's content; the container, not the
        // label, goes into the secondary split ahead of the inner component.
        AbstractSplitPanel secondary = (AbstractSplitPanel) center().getFirstComponent();
        assertSame(vaadinPanel.westContainerPanel, secondary.getFirstComponent());
        assertSame(west, vaadinPanel.westContainerPanel.getContent());
        assertSame(inner, secondary.getSecondComponent());
    }

    @Test
    public void barButtonsSwitchTheActiveDockable() {
        Label first = new Label("first");
        Label second = new Label("second");
        // Kept in a variable so the test can later query its active state and detach it.
        Dockable<Component> secondDockable = panel.createNakedDockable(second, "Second");
        panel.attach(panel.createNakedDockable(first, "First"), AttachAnchor.LEFT);
        panel.attach(secondDockable, AttachAnchor.LEFT);

        VaadinDockingBar bar = (VaadinDockingBar) vaadinPanel.getWestDockingBar();
        // The bar's native Panel wraps a layout with one button per dockable, in attach order,
        // captioned with the short title.
        AbstractOrderedLayout buttons = (AbstractOrderedLayout) ((Panel) bar.getNativeComponent()).getContent();
        assertEquals(2, buttons.getComponentCount());
        assertEquals("First", buttons.getComponent(0).getCaption());
        Button secondButton = (Button) buttons.getComponent(1);
        assertEquals("Second", secondButton.getCaption());
        DockingContainer container = vaadinPanel.westContainerPanel;
        // The first dockable attached to a bar becomes active; attaching a second does not replace
        // it.
        assertSame(first, container.getContent());
        assertTrue(container.isVisible());

        // Clicking an inactive dockable's button swaps it into the shared container and marks it
        // active.
        secondButton.click();
        assertSame(second, container.getContent());
        assertTrue(container.isVisible());
        assertTrue(bar.isActive(secondDockable));

        // Clicking the active dockable's button again is a toggle: the container is hidden and
        // nothing on the bar is active.
        secondButton.click();
        assertFalse(container.isVisible());
        assertFalse(bar.isActive(secondDockable));

        // Detaching an inactive dockable leaves the active one shown.
        ((Button) buttons.getComponent(0)).click();
        // The click above reactivated First, so Second is inactive when detached; only its button
        // goes and the container keeps First.
        bar.detach(secondDockable);
        assertSame(first, container.getContent());
        assertTrue(container.isVisible());
        assertEquals(1, buttons.getComponentCount());
        assertEquals("First", buttons.getComponent(0).getCaption());
    }

    @Test
    public void switchingOrientationLaysOutOnlyDockedContainers() {
        Label right = new Label("right");
        Label inner = new Label("inner");
        panel.attach(panel.createNakedDockable(right, "Right"), AttachAnchor.RIGHT);
        panel.attach(panel.createNakedDockable(inner, "Inner"), AttachAnchor.CENTER);
        DockingContainer east = vaadinPanel.eastContainerPanel;

        // Horizontal mode swaps the split types: the east container moves to the primary's second
        // slot and the inner component to the secondary's first.
        vaadinPanel.setOrientation(false);
        HorizontalSplitPanel horizontalPrimary = (HorizontalSplitPanel) center();
        VerticalSplitPanel verticalSecondary = (VerticalSplitPanel) horizontalPrimary.getFirstComponent();
        assertSame(east, horizontalPrimary.getSecondComponent());
        assertSame(right, east.getContent());
        assertSame(inner, verticalSecondary.getFirstComponent());
        // Nothing is docked at the bottom, so the secondary's second slot stays empty rather than
        // holding an unused container.
        assertNull(verticalSecondary.getSecondComponent());

        vaadinPanel.setOrientation(true);
        VerticalSplitPanel verticalPrimary = (VerticalSplitPanel) center();
        HorizontalSplitPanel horizontalSecondary = (HorizontalSplitPanel) verticalPrimary.getFirstComponent();
        // Back in vertical mode the primary's second slot is empty because no south dockable
        // exists, and east follows inner in the secondary.
        assertNull(verticalPrimary.getSecondComponent());
        assertSame(inner, horizontalSecondary.getFirstComponent());
        assertSame(east, horizontalSecondary.getSecondComponent());
        // Still five components: the rebuild replaces the middle cell instead of adding another.
        assertEquals(5, grid.getComponentCount());
    }

    @Test
    public void verticalSplitterGivesALoneComponentAllRoomAndTwoHalves() {
        panel.attach(panel.createNakedDockable(new Label("south"), "South"), AttachAnchor.BOTTOM);
        VerticalSplitPanel primary = (VerticalSplitPanel) center();
        assertSame(vaadinPanel.southContainerPanel, primary.getFirstComponent());
        assertNull(primary.getSecondComponent());
        // With one component in the primary, the split position is 100 so that component takes all
        // the room.
        assertEquals(100, primary.getSplitPosition(), 0);

        panel.attach(panel.createNakedDockable(new Label("west"), "West"), AttachAnchor.LEFT);
        Component secondary = primary.getFirstComponent();
        assertTrue(secondary instanceof HorizontalSplitPanel);
        // Docking west creates the secondary in the first slot and pushes the south container into
        // the second, splitting at 50.
        assertSame(vaadinPanel.southContainerPanel, primary.getSecondComponent());
        assertEquals(50, primary.getSplitPosition(), 0);

        // A split panel holds two: north and the secondary are shown, south is left out.
        panel.attach(panel.createNakedDockable(new Label("north"), "North"), AttachAnchor.TOP);
        assertSame(vaadinPanel.northContainerPanel, primary.getFirstComponent());
        // The same secondary instance is kept, not rebuilt, when north is docked.
        assertSame(secondary, primary.getSecondComponent());
    }
}
