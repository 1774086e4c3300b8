/*
 * A bar holding attached dockables, exposing its own native component.
 */
package com.daltevex.docking;

import java.util.List;

public interface DockingBar<T> {
    void attach(Dockable<T> dockable);

    List<Dockable<T>> getDockables();

    T getNativeComponent();
}
