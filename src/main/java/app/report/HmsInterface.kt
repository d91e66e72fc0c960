package app.report

import android.os.IInterface

/**
 * The HMS open device identifier service ("com.uodis.opendevice.aidl.OpenDeviceIdentifierService"):
 * transaction 1 gives the OAID, transaction 2 whether ad tracking is limited.
 */
interface HmsInterface : IInterface
