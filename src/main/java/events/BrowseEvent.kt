package events

/**
 * Posted when a shortcut in the home page's recent list is tapped: position 0 opens the video
 * tab, 1 the short-drama tab.
 */
class BrowseEvent {
    var position: Int = 0
}
