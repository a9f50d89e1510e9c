// Stand-in for Flutter's EventChannel: MainActivity only names the type.
package io.flutter.plugin.common;

public class EventChannel {
}
