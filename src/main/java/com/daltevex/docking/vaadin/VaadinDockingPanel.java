/*
 * Lays out a 3×3 grid with a docking bar in the middle cell of each edge and nested splitters in
 * the center cell. Each bar owns a DockingContainer. updateDockingContainers puts the containers
 * of non-empty bars and the inner component into a primary and a secondary three-part splitter,
 * set across each other by the vertical flag. setOrientation rebuilds both splitters, carries
 * their sizes over, and puts the new primary in the center. attach sends a dockable to the bar for
 * its anchor, or makes it the inner component, and then refreshes the splitters.
 */
package com.daltevex.docking.vaadin;

import com.daltevex.docking.AttachAnchor;
import com.daltevex.docking.Dockable;
import com.daltevex.docking.DockingAnchor;
import com.daltevex.docking.DockingBar;
import com.daltevex.docking.DockingPanel;
import com.daltevex.docking.NakedDockable;
import com.daltevex.docking.splitter.ThreeComponentsSplitter;
import com.daltevex.docking.vaadin.splitter.VaadinThreeComponentsSplitter;
import com.vaadin.ui.Component;
import com.vaadin.ui.GridLayout;

/**
 * Docking panel. Responsible for hosting west, east, south,
 * north docking bars and central content area.
 *
 */
public class VaadinDockingPanel implements DockingPanel<Component> {
    /**
     * Three columns by three rows; the corner cells stay empty.
     */
    private GridLayout nativeComponent = new GridLayout(3, 3);
    /**
     * Split along the vertical flag; its middle slot holds the secondary splitter, which is split
     * the other way.
     */
    private ThreeComponentsSplitter<Component> primarySplitter;
    private ThreeComponentsSplitter<Component> secondarySplitter;
    private DockingBar<Component> westDockingBar;
    private DockingBar<Component> eastDockingBar;
    private DockingBar<Component> southDockingBar;
    private DockingBar<Component> northDockingBar;
    /**
     * Null until the first setOrientation call, which makes that first call build the splitters.
     */
    private Boolean vertical;
    /**
     * Center content; it may be null, and it goes in the secondary splitter's middle slot.
     */
    Component innerComponent;

    /**
     * Each container is filled by one bar. It is placed in a splitter only while that bar has
     * dockables.
     */
    DockingContainer westContainerPanel;
    DockingContainer eastContainerPanel;
    DockingContainer southContainerPanel;
    DockingContainer northContainerPanel;

    public VaadinDockingPanel() {
        this(true);
    }

    public VaadinDockingPanel(boolean vertical) {
        nativeComponent.setSizeFull();

        // The containers are made before the bars, because each bar's constructor takes its
        // container.
        westContainerPanel = new DockingContainer(this);
        eastContainerPanel = new DockingContainer(this);
        southContainerPanel = new DockingContainer(this);
        northContainerPanel = new DockingContainer(this);

        westDockingBar = new VaadinDockingBar(westContainerPanel, DockingAnchor.LEFT);
        eastDockingBar = new VaadinDockingBar(eastContainerPanel, DockingAnchor.RIGHT);
        southDockingBar = new VaadinDockingBar(southContainerPanel, DockingAnchor.BOTTOM);
        northDockingBar = new VaadinDockingBar(northContainerPanel, DockingAnchor.TOP);

        setTop(northDockingBar.getNativeComponent());
        setLeft(westDockingBar.getNativeComponent());
        setRight(eastDockingBar.getNativeComponent());
        setBottom(southDockingBar.getNativeComponent());

        // setOrientation must run before updateDockingBars, because the update reads the vertical
        // flag and both splitters, and all three stay null until this call.
        setOrientation(vertical);
        updateDockingBars();
    }

    private void setBottom(Component nativeComponent) {
        // GridLayout's addComponent takes column then row, so the bottom bar goes in column 1, row
        // 2.
        this.nativeComponent.addComponent(nativeComponent, 1, 2);
    }

    private void setTop(Component nativeComponent) {
        this.nativeComponent.addComponent(nativeComponent, 1, 0);
    }

    private void setLeft(Component nativeComponent) {
        this.nativeComponent.addComponent(nativeComponent, 0, 1);
    }

    private void setRight(Component nativeComponent) {
        this.nativeComponent.addComponent(nativeComponent, 2, 1);
    }

    private void setCenter(Component nativeComponent) {
        // The old center is removed first, because GridLayout will not add a component to an
        // occupied cell.
        this.nativeComponent.removeComponent(1, 1);
        this.nativeComponent.addComponent(nativeComponent, 1, 1);
        // The center column and row take all spare space; the edge cells keep only the size of
        // their bars.
        this.nativeComponent.setColumnExpandRatio(1, 1.0f);
        this.nativeComponent.setRowExpandRatio(1, 1.0f);
    }

    public void setOrientation(boolean vertical) {
        // Nothing is rebuilt when the flag is unchanged; a null flag means this is the first call.
        if (this.vertical == null || !this.vertical.equals(vertical)) {
            this.vertical = vertical;
            Double secondaryFirstSize = null;
            Double secondaryLastSize = null;
            Double primaryFirstSize = null;
            Double primaryLastSize = null;

            if (secondarySplitter != null) {
                secondaryFirstSize = secondarySplitter.getFirstSizeIfVisible();
                secondaryLastSize = secondarySplitter.getLastSizeIfVisible();
                // The old splitters are cleared of their components before those components are
                // placed in the new ones.
                secondarySplitter.setComponents(null, null, null);
            }
            if (primarySplitter != null) {
                primaryFirstSize = primarySplitter.getFirstSizeIfVisible();
                primaryLastSize = primarySplitter.getLastSizeIfVisible();
                primarySplitter.setComponents(null, null, null);
            }
            primarySplitter = new VaadinThreeComponentsSplitter(vertical);
            secondarySplitter = new VaadinThreeComponentsSplitter(!vertical);
            if (primaryFirstSize != null) {
                // Sizes swap roles because the axis moves between the splitters. Example: going
                // from vertical to horizontal, the old primary held north and south. The new
                // secondary, built with !false, now holds them, so the primary's first size
                // becomes the secondary's first size.
                secondarySplitter.setFirstSize(primaryFirstSize);
            }
            if (primaryLastSize != null) {
                secondarySplitter.setLastSize(primaryLastSize);
            }
            if (secondaryFirstSize != null) {
                primarySplitter.setFirstSize(secondaryFirstSize);
            }
            if (secondaryLastSize != null) {
                primarySplitter.setLastSize(secondaryLastSize);
            }
            // The new splitters are filled before the primary is put into the grid's center cell.
            updateDockingContainers();

            setCenter(primarySplitter.getNativeComponent());
        }
    }

    public double getHorizontalFirstDividerSize() {
        return 0;
    }

    public double getHorizontalLastDividerSize() {
        return 0;
    }

    public double getVerticalFirstDividerSize() {
        return 0;
    }

    public double getVerticalLastDividerSize() {
        return 0;
    }

    public void setHorizontalFirstDividerSize(double size) {
    }

    public void setHorizontalLastDividerSize(double size) {
    }

    public void setVerticalFirstDividerSize(double size) {
    }

    public void setVerticalLastDividerSize(double size) {
    }

    public void setHorizontalRelativeSize(boolean relativeResize) {
    }

    public void setVerticalRelativeResize(boolean relativeResize) {
    }

    public DockingBar<Component> getWestDockingBar() {
        return westDockingBar;
    }

    public DockingBar<Component> getNorthDockingBar() {
        return northDockingBar;
    }

    public DockingBar<Component> getSouthDockingBar() {
        return southDockingBar;
    }

    public DockingBar<Component> getEastDockingBar() {
        return eastDockingBar;
    }

    @Override
    public Component getInnerComponent() {
        return innerComponent;
    }

    @Override
    public void setInnerComponent(Component component) {
        this.innerComponent = component;

        // Rebuilds the splitters, so a null component clears the middle slot, and if both side
        // containers are empty, the secondary splitter is left out.
        updateDockingContainers();
    }

    public void dispose() {
    }

    public void attach(Dockable<Component> dockable, AttachAnchor anchor) {


        // CENTER replaces the inner component instead of going to a bar, so that dockable gets no
        // button.
        switch (anchor) {
            case TOP:
                getNorthDockingBar().attach(dockable);
                break;
            case BOTTOM:
                getSouthDockingBar().attach(dockable);
                break;
            case LEFT:
                getWestDockingBar().attach(dockable);
                break;
            case RIGHT:
                getEastDockingBar().attach(dockable);
                break;
            case CENTER:
                setInnerComponent(dockable.getComponent());
                break;
        }

        // Refreshes the splitters, so a bar that just got its first dockable has its container
        // shown.
        updateDockingBars();
    }

    private void updateDockingBars() {
        // Only forwards to updateDockingContainers.
        updateDockingContainers();
    }

    /**
     * Vertical puts west, inner and east side by side, nested between north and south. Horizontal
     * nests north, inner and south between west and east.
     * Containers of bars with no dockables are passed as null, so the splitters leave them out.
     * When the inner component and both side containers are absent, the secondary splitter is left
     * out as well. Example: vertical, only north has dockables, and no inner component gives a
     * secondary of (null, null, null) and a primary of (north, null, null).
     */
    void updateDockingContainers() {
        DockingContainer westContainerPanel = this.getWestDockingBar().getDockables().size() > 0 ? this.westContainerPanel : null;
        DockingContainer eastContainerPanel = this.getEastDockingBar().getDockables().size() > 0 ? this.eastContainerPanel : null;
        DockingContainer northContainerPanel = this.getNorthDockingBar().getDockables().size() > 0 ? this.northContainerPanel : null;
        DockingContainer southContainerPanel = this.getSouthDockingBar().getDockables().size() > 0 ? this.southContainerPanel : null;
        if (this.vertical) {

            Component secondarySplitter = westContainerPanel == null && innerComponent == null && eastContainerPanel == null ? null : this.secondarySplitter.getNativeComponent();
            // The secondary splitter is filled even when it is left out of the primary, so it
            // stays current for a later refresh.
            this.secondarySplitter.setComponents(westContainerPanel, innerComponent, eastContainerPanel);
            this.primarySplitter.setComponents(northContainerPanel, secondarySplitter, southContainerPanel);
        } else {
            Component secondarySplitter = northContainerPanel == null && innerComponent == null && southContainerPanel == null ? null : this.secondarySplitter.getNativeComponent();
            this.secondarySplitter.setComponents(northContainerPanel, innerComponent, southContainerPanel);
            this.primarySplitter.setComponents(westContainerPanel, secondarySplitter, eastContainerPanel);

        }
    }

    @Override
    public Dockable<Component> createNakedDockable(Component component, String title) {
        // Wraps the component with its title and no decoration; the three-argument version below
        // also passes an icon.
        return new NakedDockable(component, title);
    }

    @Override
    public Dockable<Component> createNakedDockable(Component component, String title, String icon) {
        return new NakedDockable(component, title, icon);
    }

    @Override
    public Dockable<Component> createDecoratedDockable(Component component, String title) {
        return null;
    }

    @Override
    public Dockable<Component> createDecoratedDockable(Component component, String shortTitle, String title, String description) {
        return null;
    }

    @Override
    public Component getNativeComponent() {
        // The whole panel is this grid, bars and splitters included.
        return nativeComponent;
    }
}
