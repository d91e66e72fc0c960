package app.async

/**
 * Marks a type whose result can be awaited from a coroutine.
 */
interface ResultAwaiter
