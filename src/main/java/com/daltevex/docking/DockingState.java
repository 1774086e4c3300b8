package com.daltevex.docking;

/**
 * The state of one dockable on its docking bar.
 */
public class DockingState {
    private boolean myActive;

    public boolean isActive() {
        return myActive;
    }

    public void setActive(boolean active) {
        myActive = active;
    }

    /**
     * Nothing makes a dockable float yet.
     */
    public boolean isFloating() {
        return false;
    }
}
