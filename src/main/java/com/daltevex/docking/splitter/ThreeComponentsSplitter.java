package com.daltevex.docking.splitter;

/**
 * Lays out a first, an inner and a last component along one axis.
 */
public interface ThreeComponentsSplitter<T> {
    void setComponents(T first, T inner, T last);

    void setFirstComponent(T component);

    T getInnerComponent();

    void setInnerComponent(T component);

    T getLastComponent();

    void setLastComponent(T component);

    void setFirstSize(double size);

    void setLastSize(double size);

    double getFirstSizeIfVisible();

    double getLastSizeIfVisible();

    void setWidgetHidden(T widget, boolean hidden);

    T getNativeComponent();
}
