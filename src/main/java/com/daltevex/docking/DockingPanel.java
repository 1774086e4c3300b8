/*
 * A panel with four bars and an inner component: dockables are attached to a bar or the center,
 * and are built from components, bare or decorated, before attaching.
 */
package com.daltevex.docking;

public interface DockingPanel<T> {
    void attach(Dockable<T> dockable, AttachAnchor anchor);

    T getInnerComponent();

    void setInnerComponent(T component);

    Dockable<T> createNakedDockable(T component, String title);

    Dockable<T> createNakedDockable(T component, String title, String icon);

    Dockable<T> createDecoratedDockable(T component, String title);

    Dockable<T> createDecoratedDockable(T component, String shortTitle, String title, String description);

    T getNativeComponent();
}
