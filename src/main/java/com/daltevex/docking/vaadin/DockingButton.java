/*
 * Button subclass that docking bars create, one for each attached dockable.
 */
package com.daltevex.docking.vaadin;

import com.daltevex.docking.DockingAnchor;
import com.vaadin.ui.Button;

public class DockingButton extends Button{
    public DockingButton(DockingAnchor orientation) {
    }
}
