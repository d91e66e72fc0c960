package app.rom

/**
 * Marks a reader of vendor (ROM) services.
 */
interface RomCheck
