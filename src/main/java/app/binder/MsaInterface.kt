package app.binder

import android.os.IInterface

/**
 * The MSA identifier service ("com.bun.lib.MsaIdInterface"): transaction 3 gives the OAID.
 */
interface MsaInterface : IInterface
