/*
 * Runs one edge bar of docking buttons, one button for each attached dockable, and shows the
 * chosen dockable's component in a shared container. attach adds the dockable to a list and to two
 * maps keyed by dockable: one for its button and one for its state. Clicking a button toggles that
 * dockable through setActive, which clears the other active states and shows or hides the
 * container. The first dockable attached to an empty bar is activated at once. isActive, setActive
 * and detach read the state map, so the dockable must already be attached.
 */
package com.daltevex.docking.vaadin;

import com.daltevex.docking.Dockable;
import com.daltevex.docking.DockingAnchor;
import com.daltevex.docking.DockingBar;
import com.daltevex.docking.DockingState;
import com.vaadin.ui.AbstractOrderedLayout;
import com.vaadin.ui.Component;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Panel;
import com.vaadin.ui.VerticalLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VaadinDockingBar implements DockingBar<Component> {
    /**
     * Panel that wraps the button layout; it is handed out as the bar's native component.
     */
    private Panel nativeComponent;
    private final AbstractOrderedLayout buttons;
    private final List<Dockable<Component>> dockables;
    /**
     * Keyed by raw Dockable; entries are added in attach and removed in detach, in step with the
     * dockables list.
     */
    private final Map<Dockable, DockingButton> dockingButtons;
    private final Map<Dockable, DockingState> dockingStates;
    private final DockingAnchor orientation;
    /**
     * Shows the active dockable's component and is hidden when a dockable is deactivated.
     */
    private final DockingContainer container;

    public VaadinDockingBar(DockingContainer container, DockingAnchor orientation) {
        this.container = container;
        this.orientation = orientation;

        nativeComponent = new Panel();
        // Buttons stack down the side edges and stand in a row along the top and bottom ones.
        if (orientation == DockingAnchor.LEFT || orientation == DockingAnchor.RIGHT) {
            buttons = new VerticalLayout();
            // Vaadin's undefined sizes let the side bar take only the width of its buttons.
            buttons.setSizeUndefined();
            nativeComponent.setWidthUndefined();
        } else {
            buttons = new HorizontalLayout();
        }
        nativeComponent.setContent(buttons);

        dockables = new ArrayList<>();
        dockingButtons = new HashMap<>();
        dockingStates = new HashMap<>();
    }

    @Override
    public void attach(final Dockable<Component> dockable) {
        // Gives the dockable a back-reference to this bar.
        dockable.setDockingBar(this);

        // Checked before the add, so this is true only for a dockable joining an empty bar.
        final boolean first = dockables.isEmpty();
        dockables.add(dockable);

        final DockingButton button = new DockingButton(orientation);
        button.setCaption(dockable.getShortTitle());
        // Toggles: a click on the active dockable deactivates it and hides the container.
        button.addClickListener(event -> setActive(dockable, !isActive(dockable)));
        dockingButtons.put(dockable, button);
        buttons.addComponent(button);

        final DockingState state = new DockingState();
        // The state must be in the map before the setActive call below, because setActive reads it
        // from there.
        dockingStates.put(dockable, state);

        if (first) {
            setActive(dockable, true);
        }
    }

    /**
     * Deactivates an active dockable first because setActive looks up the dockable's state. After
     * the map entries are removed that lookup is null, and the call would throw. An inactive one is
     * not deactivated, as that would deactivate the active dockable and hide the container.
     */
    public void detach(Dockable<Component> dockable) {
        if (isActive(dockable)) {
            setActive(dockable, false);
        }

        dockables.remove(dockable);
        buttons.removeComponent(dockingButtons.get(dockable));
        dockingButtons.remove(dockable);
        dockingStates.remove(dockable);
    }

    public void removeAll() {
    }

    public boolean isActive(Dockable<Component> dockable) {
        // A dockable that was never attached has no state here, so this call needs an attached
        // dockable.
        DockingState state = dockingStates.get(dockable);
        return state.isActive();
    }

    public void setActive(Dockable<Component> dockable, boolean active) {
        DockingState state = dockingStates.get(dockable);

        // For a floating dockable the call does nothing at all.
        if (!state.isFloating()) {
            for (Dockable<Component> d : dockables) {
                DockingState s = dockingStates.get(d);
                if (s.isActive()) {
                    // Only states that are already active change. Each ends true only if it
                    // belongs to the target and active is true. Example: A is active and
                    // setActive(B, true) runs; A becomes inactive. B is then set active below, and
                    // the container shows B.
                    s.setActive(d == dockable && active);
                }
            }

            if (active) {
                state.setActive(true);
                container.setContent(dockable.getComponent());
                container.setVisible(true);
            } else {
                // Deactivating leaves every state inactive, including the target's, and hides the
                // container.
                container.setVisible(false);
            }
        }
    }

    public void setFloating(Dockable<Component> dockable, boolean floating) {

    }

    public void setSliding(Dockable<Component> dockable, boolean sliding) {
    }

    @Override
    public List<Dockable<Component>> getDockables() {
        // Returns the internal list itself, so callers see later attaches and detaches;
        // VaadinDockingPanel decides from its size whether to show this bar's container.
        return dockables;
    }

    public void dispose() {
    }

    @Override
    public Component getNativeComponent() {
        return nativeComponent;
    }
}
