package app.device

/**
 * What an AppLog request goes out with: the engine it belongs to (its logger and monitor) and the
 * encryptor for bodies sent encrypted.
 */
class RequestSender(@JvmField val appLog: AppLogEngine, @JvmField val encryptor: RequestEncryptor)
