/*
 * Empty abstract base for three-component splitters; it adds nothing to the interface.
 */
package com.daltevex.docking.splitter;

public abstract class AbstractThreeComponentsSplitter<T> implements ThreeComponentsSplitter<T> {
}
