/*
 * A component of type T with a short title, told which docking bar holds it.
 */
package com.daltevex.docking;

public interface Dockable<T> {
    T getComponent();

    String getShortTitle();

    void setDockingBar(DockingBar<T> dockingBar);
}
