/*
 * Runs one of several unrelated deferred tasks, chosen by an integer type code, against a single
 * untyped target object. The tasks include a Wi-Fi connect timeout check, releasing ad objects and
 * their listeners, closing progress dialogs and screens, uploading identifier query statistics,
 * pinging a sender address before a file receive starts, one-second countdown and timer ticks,
 * evicting idle pooled connections, and writing an HTTP/2 ping. Each branch casts the target to
 * the type it expects, so the target and the code must be paired when the runnable is built. Some
 * branches post this same runnable again to make a repeating tick.
 */
package app.task

import log.LogUtil
import wifi.Logger
import wifi.WifiHelper
import ksadapter.AdLoader
import ksadapter.AdReleaser
import ksadapter.KsFullVideoLoader
import ksadapter.KsInterstitialLoader
import ksadapter.KsNativeLoader
import ksadapter.KsRewardVideoLoader
import vms.DbHelper
import vms.IdStore
import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.H5PayActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.V_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment
import com.yarolegovich.discretescrollview.DiscreteScrollView
import bidding.BidAdHolder
import flc.ast.activity.FileScanQrActivity
import flc.ast.activity.FileSendShowQrActivity
import flc.ast.activity.FileTransferActivity
import flc.ast.dialog.ReceiverProgressDialog
import flc.ast.dialog.SendProgressDialog
import holder.ActivityHolder
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import errors.ErrorReporter
import app.callbacks.MultiCallback
import translation.SenderPingRequest
import stark.common.basic.utils.TimeUtil
import netutil.SocketUtil
import connection.ConnectionPool
import connection.RealConnection
import http2.Http2Connection

/**
 * Lets one Runnable class serve many call sites: the caller supplies the object to act on and a
 * code naming the action, and run does the work on whatever thread or handler executes it.
 */
class TaskRunnable : Runnable {

    /**
     * Object the chosen branch acts on; each branch casts it to one fixed type, and a mismatched
     * object makes the cast throw.
     */
    @JvmField
    val target: Any?
    @JvmField
    val type: Int

    constructor(target: Any?, type: Int) {
        this.target = target
        this.type = type
    }

    override fun run() {
        // No branch returns a value; branches 17 and 18 repost work with a delay, and branch 25
        // loops until the pool has no connections left.
        when (type) {
            // Runs when a Wi-Fi connect attempt has not finished in time: it reports success if
            // the device is already connected to the scanned network, or else error code 5.
            0 -> {
                Logger.log("Connection Timed out...")
                // Restoring the network happens only when LogUtil.isEnabled() returns false;
                // otherwise the current network is left unchanged.
                if (!LogUtil.isEnabled()) {
                    WifiHelper.restoreNetwork((target as WifiConnectTask).wifiManager, (target as WifiConnectTask).scanResult)
                }
                // Success is decided by matching the scan result's BSSID, so a null scan result
                // passes a null BSSID to the check.
                if (WifiHelper.isConnected((target as WifiConnectTask).wifiManager, (target as WifiConnectTask).scanResult?.BSSID)) {
                    (target as WifiConnectTask).callback.onSuccess()
                } else {
                    (target as WifiConnectTask).callback.onError(5)
                }
                (target as WifiConnectTask).timeoutHandler.removeCallbacks(this)
            }
            // Forwards to the view's one-letter method; nothing else is done here.
            1 -> {
                (target as DiscreteScrollView).b()
            }
            // Registers the title bar as its own layout-change listener, so it is notified of its
            // own later layout changes.
            2 -> {
                (target as TitleBar).addOnLayoutChangeListener((target as TitleBar))
            }
            3 -> {
                (target as AdLoader).load()
            }
            4 -> {
                (target as AdReleaser).release()
            }
            // Branches 5 to 8 all follow one pattern: clear the ad's listener first, then drop the
            // reference, so the ad object can no longer call back into its loader.
            5 -> {
                if ((target as KsNativeLoader).nativeAd != null) {
                    (target as KsNativeLoader).nativeAd?.setVideoPlayListener(null)
                    (target as KsNativeLoader).nativeAd = null
                }
            }
            // The log line is written even when no full-screen ad is held.
            6 -> {
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if ((target as KsFullVideoLoader).fullScreenVideoAd != null) {
                    (target as KsFullVideoLoader).fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(null)
                    (target as KsFullVideoLoader).fullScreenVideoAd = null
                }
            }
            7 -> {
                if ((target as KsInterstitialLoader).interstitialAd != null) {
                    (target as KsInterstitialLoader).interstitialAd?.setAdInteractionListener(null)
                    (target as KsInterstitialLoader).interstitialAd = null
                }
            }
            8 -> {
                if ((target as KsRewardVideoLoader).rewardVideoAd != null) {
                    (target as KsRewardVideoLoader).rewardVideoAd?.setRewardAdInteractionListener(null)
                    (target as KsRewardVideoLoader).rewardVideoAd = null
                }
            }
            // Closes the receive progress dialog and then backs out of the scan screen that owns
            // its listener; unlike branch 10, the listener is not checked for null.
            9 -> {
                (target as ReceiverProgressDialog).dismiss()
                ((ReceiverProgressDialog.getListener(target as ReceiverProgressDialog) as MultiCallback).target as FileScanQrActivity).onBackPressed()
            }
            // Closes the send progress dialog; the screen navigation below runs only when a
            // listener is attached.
            10 -> {
                (target as SendProgressDialog).dismiss()
                if (SendProgressDialog.getListener(target as SendProgressDialog) != null) {
                    // The QR screen is marked before onBackPressed so that its back handling sees
                    // the mark.
                    FileSendShowQrActivity.markGoFileSend((SendProgressDialog.getListener(target as SendProgressDialog) as MultiCallback).target as FileSendShowQrActivity)
                    ((SendProgressDialog.getListener(target as SendProgressDialog) as MultiCallback).target as FileSendShowQrActivity).onBackPressed()
                    // Every running FileTransferActivity instance is finished, not just the top
                    // one.
                    val runningActivities = ActivityUtils.getActivityList()
                    for (activity in runningActivities) {
                        if (activity.javaClass.equals(FileTransferActivity::class.java)) {
                            activity.finish()
                            // Zero enter and exit animations make the screen close without a
                            // transition.
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                }
            }
            // Uploads the counts of identifier queries, successes, failures and empty results for
            // three kinds of identifier, then zeroes all twelve counters.
            11 -> {
                val oaidSum = IdStore.oaidQueryCount + IdStore.oaidSuccessCount + IdStore.oaidFailCount + IdStore.oaidEmptyCount
                val vaidSum = IdStore.vaidQueryCount + IdStore.vaidSuccessCount + IdStore.vaidFailCount + IdStore.vaidEmptyCount
                val aaidSum = IdStore.aaidQueryCount + IdStore.aaidSuccessCount + IdStore.aaidFailCount + IdStore.aaidEmptyCount
                // The upload is skipped when every counter is zero; a single nonzero counter, such
                // as one failed query, is enough to trigger it.
                if (oaidSum + vaidSum + aaidSum > 0) {
                    // bulkInsert takes an array, so a one-element array carries the three columns
                    // as a single row.
                    val values = arrayOf(ContentValues())
                    // Each column packs its four counters into one value through
                    // IdStore.buildValue.
                    values[0].put("oaid", IdStore.buildValue(target as IdStore?, IdStore.oaidQueryCount, IdStore.oaidSuccessCount, IdStore.oaidFailCount, IdStore.oaidEmptyCount))
                    values[0].put("vaid", IdStore.buildValue(target as IdStore?, IdStore.vaidQueryCount, IdStore.vaidSuccessCount, IdStore.vaidFailCount, IdStore.vaidEmptyCount))
                    values[0].put("aaid", IdStore.buildValue(target as IdStore?, IdStore.aaidQueryCount, IdStore.aaidSuccessCount, IdStore.aaidFailCount, IdStore.aaidEmptyCount))
                    val dbHelper: DbHelper = IdStore.dbHelper
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // A failed insert is logged and swallowed, and the counters below are
                        // still reset, so the counts from that period are not kept.
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + dbHelper.context.contentResolver.bulkInsert(uri, values))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // The chained assignments copy the zero down the line, leaving all twelve
                    // counters at 0.
                    IdStore.aaidSuccessCount = 0
                    IdStore.aaidQueryCount = IdStore.aaidSuccessCount
                    IdStore.vaidSuccessCount = IdStore.aaidQueryCount
                    IdStore.vaidQueryCount = IdStore.vaidSuccessCount
                    IdStore.oaidSuccessCount = IdStore.vaidQueryCount
                    IdStore.oaidQueryCount = IdStore.oaidSuccessCount
                    IdStore.aaidEmptyCount = IdStore.oaidQueryCount
                    IdStore.aaidFailCount = IdStore.aaidEmptyCount
                    IdStore.vaidEmptyCount = IdStore.aaidFailCount
                    IdStore.vaidFailCount = IdStore.vaidEmptyCount
                    IdStore.oaidEmptyCount = IdStore.vaidFailCount
                    IdStore.oaidFailCount = IdStore.oaidEmptyCount
                }
            }
            // Branches 12, 20 and 21 close a screen: directly, by its Activity type, or through a
            // holder.
            12 -> {
                (target as H5PayActivity).finish()
            }
            // Branches 13 and 14 make the same call; nothing else is done here.
            13 -> {
                (target as V_2).a()
            }
            14 -> {
                (target as V_2).a()
            }
            // Pings the sender's address through a shell until one ping succeeds or the retry
            // budget is spent, then opens the receive screen and closes the scanning screen.
            15 -> {
                // Counts retries, not attempts: with maxTryCount 3 the loop pings up to four times
                // with three 500 ms pauses.
                var mTryCount = 0
                val maxTryCount = (((target as MultiCallback).target as SenderPingRequest).activity as BaseReceiveScanQrActivity).getMaxTryCount()
                while (true) {
                    // The address is read again on each pass, so a change made between tries is
                    // picked up.
                    var ip = ((target as MultiCallback).target as SenderPingRequest).ip as String?
                    if (TextUtils.isEmpty(ip)) {
                        ip = "223.5.5.5"
                    }
                    // the address is single-quoted so the shell passes it to ping as one word
                    val commands = arrayOf<String?>("ping -c 1 '" + ip.orEmpty().replace("'", "'\\''") + "'")

                    // run the commands in a shell and wait for its exit code
                    var result = -1
                    // These are declared outside the try so that the finally block can close
                    // whatever was opened before a failure.
                    var process: Process? = null
                    var os: DataOutputStream? = null
                    var successResult: BufferedReader? = null
                    var errorResult: BufferedReader? = null
                    try {
                        // Starts an interactive sh with the inherited environment and working
                        // directory; commands are fed through its standard input.
                        process = Runtime.getRuntime().exec("sh", null, null)
                        os = DataOutputStream(process.outputStream)
                        for (command in commands) {
                            if (command == null) continue
                            // An address containing a quote, such as a'b, is sent as 'a'\''b',
                            // which the shell reads back as the single word a'b.
                            os.write(command.toByteArray(Charset.defaultCharset()))
                            os.writeBytes(System.getProperty("line.separator"))
                            os.flush()
                        }
                        // Writing exit ends the shell after the ping, so waitFor below can return.
                        os.writeBytes("exit" + System.getProperty("line.separator"))
                        os.flush()
                        // The shell's exit status is that of its last command, so 0 means the ping
                        // got a reply.
                        result = process.waitFor()
                        successResult = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
                        errorResult = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
                        // Both streams are read to the end and discarded; only the exit code
                        // decides success.
                        while (successResult.readLine() != null) {
                        }
                        while (errorResult.readLine() != null) {
                        }
                    } catch (e: Exception) {
                        // Any failure leaves result at -1 and counts as a failed ping.
                        e.printStackTrace()
                    } finally {
                        try {
                            os?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            successResult?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            errorResult?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // The shell process is destroyed on every pass, whether or not it
                        // succeeded.
                        process?.destroy()
                    }

                    // After the loop the receive screen opens whether a ping succeeded or the
                    // retries ran out.
                    if (result == 0) {
                        break
                    } else if (mTryCount >= maxTryCount) {
                        break
                    } else {
                        try {
                            // If the sleep is interrupted, the retry count is not increased for
                            // that pass.
                            Thread.sleep(500)
                            mTryCount++
                            Log.i("fileTransfer", "tryCount = $mTryCount")
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
                (((target as MultiCallback).target as SenderPingRequest).activity as BaseReceiveScanQrActivity).hideLoading()
                (((target as MultiCallback).target as SenderPingRequest).activity as BaseReceiveScanQrActivity).goFileReceiveActivity(((target as MultiCallback).target as SenderPingRequest).ip as String?)
                (((target as MultiCallback).target as SenderPingRequest).activity as BaseReceiveScanQrActivity).finish()
            }
            // Dismisses the scan screen's dialog if one is showing and clears the reference, so a
            // later run finds null and does nothing.
            16 -> {
                if (BaseReceiveScanQrActivity.getDialog(target as BaseReceiveScanQrActivity) != null) {
                    BaseReceiveScanQrActivity.getDialog(target as BaseReceiveScanQrActivity).dismiss()
                    BaseReceiveScanQrActivity.setDialog(target as BaseReceiveScanQrActivity, null)
                }
            }
            // One-second countdown tick for the get-code button; it keeps reposting itself through
            // the fragment's handler until the count reaches zero.
            17 -> {
                // Decrements first and then checks: from 60 the button shows 59, and the tick that
                // takes it from 1 to 0 re-enables it.
                BasePhoneCodeFragment.setCountdown(target as BasePhoneCodeFragment, BasePhoneCodeFragment.getCountdown(target as BasePhoneCodeFragment) - 1)
                if (BasePhoneCodeFragment.getCountdown(target as BasePhoneCodeFragment) <= 0) {
                    BasePhoneCodeFragment.getCodeButton(target as BasePhoneCodeFragment).setEnabled(true)
                    // When the count is done, the button text is built with an empty argument, so
                    // no number is shown.
                    BasePhoneCodeFragment.getCodeButton(target as BasePhoneCodeFragment).text = (target as BasePhoneCodeFragment).getString(flc.ast.R.string.get_code_countdown, "")
                } else {
                    BasePhoneCodeFragment.getCodeButton(target as BasePhoneCodeFragment).text = (target as BasePhoneCodeFragment).getString(flc.ast.R.string.get_code_countdown, BasePhoneCodeFragment.getCountdown(target as BasePhoneCodeFragment).toString())
                    // Reposting this runnable keeps the same target and type, so the next tick
                    // decrements the same fragment.
                    BasePhoneCodeFragment.getHandler(target as BasePhoneCodeFragment).postDelayed(this, 1000)
                }
            }
            // Adds one second to the recording time, shows it as minutes and seconds, and
            // schedules the activity's own update task one second later.
            18 -> {
                (target as CameraActivity).mRecordTime = (target as CameraActivity).mRecordTime + 1
                ((target as CameraActivity).mDataBinding as ActivityCkCameraBinding).tvRecordTime.setText(TimeUtil.getMmss((target as CameraActivity).mRecordTime * 1000.toLong()))
                (target as CameraActivity).mHandler.postDelayed((target as CameraActivity).mUpdateRecordTimeTask, 1000.toLong())
            }
            // Reports a win to the ad with its CPM converted to an Int.
            19 -> {
                (target as BidAdHolder).ad.sendWinNotification((target as BidAdHolder).getCpm().toInt())
            }
            20 -> {
                (target as Activity).finish()
            }
            21 -> {
                (target as ActivityHolder).activity.finish()
            }
            // Re-enables a view that was disabled earlier, as a delayed action.
            22 -> {
                (target as View).setEnabled(true)
            }
            23 -> {
                (target as BaseSelectActivity).dismissLoadingDialog()
            }
            // Any exception from start is handed to ErrorReporter instead of reaching the
            // executing thread.
            24 -> {
                try {
                    Starter.start(target as Starter)
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
            25 -> {
                // evicts idle connections, then waits until the next one could expire
                while (true) {
                    // A single timestamp is used for the whole pass so that every idle duration is
                    // measured against the same instant.
                    val now = System.nanoTime()
                    var longestIdleConnection: RealConnection? = null
                    // Starting at Long.MIN_VALUE makes the first idle connection always become the
                    // longest one.
                    var longestIdleDurationNs = Long.MIN_VALUE
                    var idleConnectionCount = 0
                    var inUseConnectionCount = 0
                    var waitDurationNs = 0L
                    var evicted = false
                    // Scanning and removing happen under the pool's lock; closing the socket is
                    // left until after the lock is released.
                    synchronized((target as ConnectionPool)) {
                        for (connection in (target as ConnectionPool).connections) {
                            // A connection with any allocation counts as in use and is never an
                            // eviction candidate.
                            if ((target as ConnectionPool).allocationCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            } else {
                                idleConnectionCount++
                            }
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                        // Evicts one connection per pass when the oldest idle one has lasted the
                        // keep-alive time or when there are too many idle ones; a wait of zero
                        // then starts another pass at once.
                        if (longestIdleDurationNs >= (target as ConnectionPool).keepAliveDurationNs || idleConnectionCount > (target as ConnectionPool).maxIdleConnections) {
                            (target as ConnectionPool).connections.remove(longestIdleConnection)
                            evicted = true
                            waitDurationNs = 0L
                        } else if (idleConnectionCount > 0) {
                            // With a keep-alive of 300 s and an oldest idle time of 120 s, the
                            // wait is 180 s, when that connection would expire.
                            waitDurationNs = (target as ConnectionPool).keepAliveDurationNs - longestIdleDurationNs
                        } else if (inUseConnectionCount > 0) {
                            // With only busy connections, a full keep-alive period is the earliest
                            // an idle one could expire.
                            waitDurationNs = (target as ConnectionPool).keepAliveDurationNs
                        } else {
                            (target as ConnectionPool).cleanupRunning = false
                            // An empty pool stops cleanup: cleanupRunning is cleared and -1 ends
                            // the loop below.
                            waitDurationNs = -1L
                        }
                    }
                    // The socket is closed outside the lock, and closeQuietly keeps a close error
                    // from ending the loop.
                    if (evicted) {
                        SocketUtil.closeQuietly(longestIdleConnection!!.socket())
                    }
                    if (waitDurationNs == -1L) {
                        return
                    }
                    try {
                        // Splits the wait for Object.wait: 1,500,000 ns becomes 1 ms and 500,000
                        // ns.
                        val waitMillis = waitDurationNs / 1000000L
                        val waitNanos = waitDurationNs - (waitMillis * 1000000L)
                        // wait must hold the pool's monitor; anything that notifies the pool wakes
                        // this loop early.
                        synchronized((target as ConnectionPool)) {
                            // A zero wait skips wait entirely, because wait(0, 0) would block
                            // until notified.
                            if (waitMillis > 0L || waitNanos.toInt() > 0) {
                                (target as java.lang.Object).wait(waitMillis, waitNanos.toInt())
                            }
                        }
                    } catch (ignored: InterruptedException) {
                        (target as ConnectionPool).evictAll()
                    }
                }
            }
            else -> {
                // Renames the thread while the ping is written so that the thread shows the
                // connection's name.
                var pingName = "OkHttp ${(target as Http2Connection).connectionName} ping"
                val currentThread = Thread.currentThread()
                val oldName: String = currentThread.name
                currentThread.name = pingName
                try {
                    (target as Http2Connection).writePing(0, 0, false)
                } finally {
                    // The name is restored in finally, so the thread gets its old name back even
                    // if writing the ping throws.
                    currentThread.name = oldName
                }
            }
        }
    }
}
