package org.eclipse.jst.ws.internal.consumption.ui.widgets.object;

import org.eclipse.wst.command.internal.env.ui.widgets.WidgetDataEvents;

/**
 * Stand-in for the web tools' web-service consumption pieces (org.eclipse.jst.ws, not served by Maven Central): the base of object selection widgets.
 */
public abstract class AbstractObjectSelectionWidget extends WidgetDataEvents implements IObjectSelectionWidget
{
}
