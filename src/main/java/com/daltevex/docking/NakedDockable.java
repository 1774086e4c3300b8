package com.daltevex.docking;

/**
 * Docks its component as it is, with no decoration around it.
 */
public class NakedDockable<T> implements Dockable<T> {
    private final T myComponent;
    private final String myTitle;
    private DockingBar<T> myDockingBar;

    public NakedDockable(T component, String title) {
        myComponent = component;
        myTitle = title;
    }

    /**
     * No docking bar shows an icon yet, so the icon is not kept.
     */
    public NakedDockable(T component, String title, String icon) {
        this(component, title);
    }

    @Override
    public T getComponent() {
        return myComponent;
    }

    @Override
    public String getShortTitle() {
        return myTitle;
    }

    @Override
    public void setDockingBar(DockingBar<T> dockingBar) {
        myDockingBar = dockingBar;
    }
}
