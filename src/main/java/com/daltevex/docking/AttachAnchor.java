package com.daltevex.docking;

/**
 * Where a dockable is attached to a docking panel: to one of its four bars, or as its inner
 * component.
 */
public enum AttachAnchor {
    TOP, BOTTOM, LEFT, RIGHT, CENTER
}
