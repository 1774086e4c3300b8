/*
 * Eagerly created singleton factory that builds Vaadin docking panels. The private constructor
 * leaves getInstance as the only way to reach it, and createDockingPanel passes its orientation
 * flag straight to the panel.
 */
package com.daltevex.docking.vaadin;

import com.daltevex.docking.DockingFactory;
import com.daltevex.docking.DockingPanel;
import com.vaadin.ui.Component;

public class VaadinDockingFactory implements DockingFactory<Component> {
    private static VaadinDockingFactory ourInstance = new VaadinDockingFactory();

    public static VaadinDockingFactory getInstance() {
        return ourInstance;
    }

    private VaadinDockingFactory() {
    }

    public DockingPanel<Component> createDockingPanel(boolean vertical) {
        return new VaadinDockingPanel(vertical);
    }
}
