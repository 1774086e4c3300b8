/*
 * Creates docking panels, told whether the new panel starts vertical.
 */
package com.daltevex.docking;

public interface DockingFactory<T> {
    DockingPanel<T> createDockingPanel(boolean vertical);
}
