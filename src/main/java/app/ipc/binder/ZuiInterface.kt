package app.ipc.binder

import android.os.IInterface

/**
 * The Lenovo ZUI identifier service ("com.zui.deviceidservice.IDeviceidInterface"): transaction 1
 * gives the OAID.
 */
interface ZuiInterface : IInterface
