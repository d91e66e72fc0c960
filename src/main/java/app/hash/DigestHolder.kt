package app.hash

import app.pool.PoolState
import app.pool.Poolable
import java.security.MessageDigest

/**
 * A pooled message digest, reused to hash cache keys.
 */
class DigestHolder(@JvmField val messageDigest: MessageDigest) : Poolable {
    private val poolState = PoolState()

    override fun getPoolState(): PoolState = poolState
}
