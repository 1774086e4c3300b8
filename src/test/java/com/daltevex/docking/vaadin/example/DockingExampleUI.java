/*
 * Runs a demo host: init builds a vertical docking panel, fills every anchor and shows the panel's
 * grid, while main maps a Vaadin servlet for this UI into a session-enabled context and blocks
 * until the embedded server stops.
 */
package com.daltevex.docking.vaadin.example;

import com.daltevex.docking.AttachAnchor;
import com.daltevex.docking.DockingPanel;
import com.daltevex.docking.vaadin.VaadinDockingFactory;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Component;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Does the host's part: docks a label at each anchor and serves the panel on embedded Jetty, on
 * port 8080 or the port given as the first argument.
 */
public class DockingExampleUI extends UI {
    @Override
    protected void init(VaadinRequest request) {
        DockingPanel<Component> panel = VaadinDockingFactory.getInstance().createDockingPanel(true);
        for (AttachAnchor anchor : AttachAnchor.values()) {
            // Capitalises the enum name, so TOP gives "T" + "op" = "Top"; the char plus String
            // yields a String.
            String title = anchor.name().charAt(0) + anchor.name().substring(1).toLowerCase();
            // The CENTER label becomes the panel's inner component, the others go to the four
            // bars.
            panel.attach(panel.createNakedDockable(new Label(title), title), anchor);
        }
        setContent(panel.getNativeComponent());
    }

    public static void main(String[] args) throws Exception {
        // A non-numeric first argument makes Integer.parseInt throw before the server is created.
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        ServletHolder servlet = new ServletHolder(new VaadinServlet());
        // The "UI" init parameter names the UI class the Vaadin servlet creates for each browser
        // page.
        servlet.setInitParameter("UI", DockingExampleUI.class.getName());
        context.addServlet(servlet, "/*");
        server.setHandler(context);
        server.start();
        // join keeps main alive until the server stops.
        server.join();
    }
}
