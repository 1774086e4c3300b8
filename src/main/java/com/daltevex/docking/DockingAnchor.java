package com.daltevex.docking;

/**
 * The edge of a docking panel that a docking bar sits at.
 */
public enum DockingAnchor {
    LEFT, RIGHT, TOP, BOTTOM
}
