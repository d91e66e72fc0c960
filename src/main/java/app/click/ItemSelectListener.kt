package app.click

/**
 * Marks the listener a list adapter hands its item clicks to (PreviewMenuListener for the chapter
 * menu); ItemClickListener reads the owner from the concrete listener.
 */
interface ItemSelectListener
