package app.ipc.binder

import android.os.IInterface

/**
 * The Samsung identifier service ("com.samsung.android.deviceidservice.IDeviceIdService"):
 * transaction 1 gives the OAID.
 */
interface SamsungInterface : IInterface
