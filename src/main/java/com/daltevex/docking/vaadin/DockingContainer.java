package com.daltevex.docking.vaadin;

import com.vaadin.ui.Panel;

/**
 * Shows the active dockable of one docking bar. The docking panel places it into its splitters,
 * where it fills its part.
 */
public class DockingContainer extends Panel {
    public DockingContainer(VaadinDockingPanel dockingPanel) {
        setSizeFull();
    }
}
