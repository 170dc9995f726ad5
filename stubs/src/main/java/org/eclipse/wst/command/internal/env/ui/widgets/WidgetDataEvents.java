package org.eclipse.wst.command.internal.env.ui.widgets;

/**
 * Stand-in for the web tools' command environment (org.eclipse.wst.command.env, not served by Maven Central): the base of widgets that hand data to commands.
 */
public class WidgetDataEvents
{
}
