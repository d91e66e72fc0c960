package app.ipc.binder

import android.os.IInterface

/**
 * The Asus identifier service ("com.asus.msa.SupplementaryDID.IDidAidlInterface"): transaction 3
 * gives the OAID.
 */
interface AsusInterface : IInterface
