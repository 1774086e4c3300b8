/*
 * Adapts a three-slot splitter to a Vaadin split panel, which can hold only two components. Each
 * setter stores its component and, when the reference changes, calls update. Update rebuilds the
 * panel from the stored slots in first, inner, last order, skipping null or invisible ones. For a
 * vertical panel, update then places the divider according to how many components were added.
 */
package com.daltevex.docking.vaadin.splitter;

import com.daltevex.docking.splitter.AbstractThreeComponentsSplitter;
import com.vaadin.server.Sizeable;
import com.vaadin.ui.AbstractSplitPanel;
import com.vaadin.ui.Component;
import com.vaadin.ui.HorizontalSplitPanel;
import com.vaadin.ui.VerticalSplitPanel;

public class VaadinThreeComponentsSplitter extends AbstractThreeComponentsSplitter<Component> {

    /**
     * Returned by getNativeComponent; its orientation is fixed by the constructor and never
     * replaced.
     */
    private AbstractSplitPanel nativeComponent;
    private Component myFirstComponent;
    private Component myInnerComponent;
    private Component myLastComponent;

    private Double firstDividerPosition;
    private Double lastDividerPosition;

    public VaadinThreeComponentsSplitter() {
        // Defaults to a horizontal panel.
        this(false);
    }

    public VaadinThreeComponentsSplitter(boolean vertical) {
        super();
        if (vertical) {
            this.nativeComponent = new VerticalSplitPanel();
        } else {
            this.nativeComponent = new HorizontalSplitPanel();
        }
    }

    @Override
    public void setComponents(Component first, Component inner, Component last) {
        // Each setter rebuilds on its own when its slot changes, so this call can rebuild the
        // panel up to three times.
        setFirstComponent(first);
        setInnerComponent(inner);
        setLastComponent(last);
    }

    @Override
    public void setFirstComponent(Component component) {
        // Compared by reference, so passing the same instance again skips the rebuild; a
        // visibility change on an already set component is only picked up when some slot changes.
        if (myFirstComponent != component) {
            myFirstComponent = component;
            update();
        }
    }

    @Override
    public Component getLastComponent() {
        return myLastComponent;
    }

    @Override
    public void setLastComponent(Component component) {
        if (myLastComponent != component) {
            myLastComponent = component;
            update();
        }
    }

    @Override
    public Component getInnerComponent() {
        return myInnerComponent;
    }

    @Override
    public void setInnerComponent(Component component) {
        if (myInnerComponent != component) {
            myInnerComponent = component;
            update();
        }
    }

    @Override
    public void setFirstSize(double size) {
    }

    @Override
    public void setLastSize(double size) {
    }

    /**
     * Returns zero whatever setFirstSize was given, as do the other size getters.
     */
    public double getFirstSize() {
        return 0;
    }

    public double getLastSize() {
        return 0;
    }

    @Override
    public double getFirstSizeIfVisible() {
        return 0;
    }

    @Override
    public double getLastSizeIfVisible() {
        return 0;
    }

    /**
     * Always true; setRelativeResize does not change it.
     */
    public boolean isRelativeResize() {
        return true;
    }

    @Override
    public Component getNativeComponent() {
        return nativeComponent;
    }

    @Override
    public void setWidgetHidden(Component widget, boolean hidden) {
    }

    public void setShowDividerControls(boolean showDividerControls) {
    }

    public void setRelativeResize(boolean relativeResize) {
    }

    // The split panel holds at most two components, so the last one is only added if a slot is free.
    private void update() {
        // Clearing first means every rebuild starts from an empty panel, so the slots are refilled
        // in order instead of being added after earlier contents.
        nativeComponent.removeAllComponents();

        if (myFirstComponent != null && myFirstComponent.isVisible()) {
            System.err.println("Adding " + myFirstComponent + " to " + this);
            nativeComponent.addComponent(myFirstComponent);
        }

        if (myInnerComponent != null && myInnerComponent.isVisible()) {
            System.err.println("Adding " + myInnerComponent + " to " + this);
            nativeComponent.addComponent(myInnerComponent);
        }

        // If first and inner are both visible, the count is already 2 and last is left out; if
        // only one of them is visible, last takes the second slot.
        if (myLastComponent != null && myLastComponent.isVisible() && nativeComponent.getComponentCount() < 2) {
            System.err.println("Adding " + myLastComponent + " to " + this);
            nativeComponent.addComponent(myLastComponent);
        }

        // With fewer than two visible components, a vertical panel puts its divider at 100 percent
        // from the top, so a lone component fills it; with two, in the middle. A horizontal panel
        // keeps its current position.
        if (nativeComponent instanceof VerticalSplitPanel) {
            int position = nativeComponent.getComponentCount() < 2 ? 100 : 50;
            nativeComponent.setSplitPosition(position, Sizeable.Unit.PERCENTAGE, false);
        }
    }

}
