/*
 * Collects device identifier strings and related helpers behind one class whose constructor mode
 * picks the behaviour. getOaid branches on mode to read an id through a bound service, a content
 * provider, a reflected provider, or a value fetched on a background handler thread. That last
 * path needs the companion's shared state, which getInstance sets up once before requestId can
 * post to workHandler. fetchDeviceToken turns a DeviceInfoRequest into a report run on its own
 * thread and polls a static slot for the answer. The remaining members are file helpers,
 * mode-dependent axis math, permission and ad callbacks, a newline-separated rule lookup and
 * network-type mapping.
 */
package device.ids

import ad.AdStatus
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Point
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.widget.FrameLayout
import callbacks.ResultCallback
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import db.DbHelper
import db.IdObserver
import deviceinfo.DeviceInfoRequest
import deviceinfo.DeviceInfoResult
import enums.IntEnum
import identifier.IdentifierSource
import meizu.MeizuSdk
import oaid.OaidInterface
import oaid.OaidInterfaceFactory
import okhttp3.Response
import permission.PermissionListener
import report.ReportTask
import retrofit2.Call
import retrofit2.Callback
import app.dispatch.DecodeRequest
import service.ServiceConnectionHelper
import splash.SplashCallback
import splashad.SplashListener
import stark.common.basic.utils.LogUtil
import stark.common.core.splash.ADBaseSplashActivity
import task.NetworkInfoTask
import task.TaskRunner
import util.ReflectHelper
import util.StringUtil
import worker.WorkHandler
import xiaomi.IdentifierManagerProxy
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Each instance behaves according to mode. Mode 3 picks the horizontal branch of the geometry
 * helpers, 13 and 14 vary onDenied, and 19 to 23 pick the id source in getOaid, with every other
 * value falling to the reflected provider. Most callback overrides are empty.
 */
class DeviceIdProvider(@JvmField val mode: Int) : IdentifierSource, PermissionUtils.SimpleCallback, ResultCallback, PermissionUtils.SingleCallback, NativeExpressMediaListener,
    Callback<Any?>, PermissionListener, AdStatus, SplashListener {

    private fun noOp() {}

    private fun noOpSecond() {}

    private fun noOpThird() {}

    private fun noOpFourth() {}

    /**
     * Returns null whenever the chosen source fails or yields nothing. Modes 19 and 22 require a
     * non-null context, while the other modes return null for one.
     */
    override fun getOaid(context: Context?): String? {
        var result: String? = null
        when (mode) {
            19 -> {
                val connection = ServiceConnectionHelper(0)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // Flag 1 is BIND_AUTO_CREATE. When binding fails, the query is skipped and null is
                // returned.
                if (context!!.bindService(intent, connection, 1)) {
                    var id: String? = null
                    try {
                        // Waits for the connection to hand over the service binder, which needs
                        // the successful bind above.
                        val binder = connection.awaitBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            // The interface token must match the descriptor the remote side
                            // checks. readException rethrows any exception the service wrote, and
                            // the catch below turns that into a null result.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            id = reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (e: Exception) {
                        // result is still null here, and the finally block still unbinds before
                        // this return completes.
                        return result
                    } finally {
                        context.unbindService(connection)
                    }
                    result = id
                }
            }
            20 -> if (context != null) {
                var application: Context?
                try {
                    // The reflected method is looked up once and kept in ReflectHelper, so later
                    // calls skip Class.forName.
                    if (ReflectHelper.currentApplicationMethod == null) {
                        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        ReflectHelper.currentApplicationMethod = method
                        method.isAccessible = true
                    }
                    application = ReflectHelper.currentApplicationMethod!!.invoke(null) as Context?
                } catch (e: Exception) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
                    application = null
                }
                // Support is checked against the reflected application first. A cached value is
                // then used for as long as its expireTime lies in the future.
                if (application != null && MeizuSdk.getInstance().isSupported(application, false)) {
                    val sdk = MeizuSdk.getInstance()
                    val applicationContext = context.applicationContext
                    val cache = sdk.oaidCache
                    if (cache.expireTime > System.currentTimeMillis()) {
                        result = cache.value
                    } else if (sdk.isSupported(applicationContext, true)) {
                        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                        var cursor: Cursor? = null
                        try {
                            // The cache name is the only selection argument. The parsed value and
                            // its expiry overwrite the cache even when the returned code is not
                            // 1000.
                            cursor = applicationContext.contentResolver
                                .query(uri, null, null, arrayOf(cache.name), null)
                            if (cursor != null) {
                                val queryResult = MeizuSdk.parseCursor(cursor)
                                result = queryResult.value
                                cache.value = result
                                cache.expireTime = queryResult.expireTime
                                // Any code other than 1000 makes the SDK refresh its support
                                // state.
                                if (queryResult.code != 1000) {
                                    sdk.updateSupport(applicationContext)
                                    if (!sdk.isSupported(applicationContext, false)) {
                                        val supported = sdk.isSupported(applicationContext, true)
                                        // message is built but never logged
                                        "not support, forceQuery isSupported: " + supported.toString()
                                    }
                                }
                            } else if (sdk.isSupported(applicationContext, false)) {
                                val supported = sdk.isSupported(applicationContext, true)
                                // message is built but never logged
                                "forceQuery isSupported : " + supported.toString()
                            }
                        } catch (e: Exception) {
                            e.message
                        } finally {
                            // Closing in finally covers both a normal query and one that throws.
                            cursor?.close()
                        }
                    }
                }
            }
            21 -> if (context != null) {
                val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    // Only the first row is read.
                    if (cursor.moveToNext()) {
                        result = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                    }
                    cursor.close()
                }
            }
            22 -> {
                val connection = ServiceConnectionHelper(1)
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                if (context!!.bindService(intent, connection, 1)) {
                    try {
                        // Any exception, including a failed cast, leaves result null, and the
                        // service is unbound either way.
                        result = (OaidInterfaceFactory.asInterface(connection.awaitBinder()) as OaidInterface).getOaid()
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(connection)
                    }
                }
            }
            23 -> if (context != null) {
                // The first getInstance call sets up the work thread, the database helper and
                // identifierIdSupported, so the flag is valid by the time it is read.
                getInstance(context)
                if (identifierIdSupported) {
                    getInstance(context)
                    if (identifierIdSupported) {
                        // A cached id answers at once. Otherwise requestId(0) blocks for up to two
                        // seconds and, when it returns in time, moves the answer into cachedId.
                        result = cachedId
                        if (result == null) {
                            requestId(0)
                            // The observer is registered once per process on the id URI and its
                            // descendants, and its idType 0 matches the request type above.
                            if (oaidObserver == null) {
                                val context1 = appContext
                                val instance = lastInstance
                                val observer = IdObserver(1, null)
                                observer.owner = instance
                                observer.idType = 0
                                oaidObserver = observer
                                context1!!.contentResolver.registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true, oaidObserver!!
                                )
                            }
                            result = cachedId
                        }
                    }
                }
            }
            else -> if (context != null && IdentifierManagerProxy.idProviderClass != null && IdentifierManagerProxy.idProvider != null) {
                // Uses a provider instance and method resolved elsewhere by
                // IdentifierManagerProxy. A non-null return is cast to String, and an invoke
                // failure is logged and leaves null.
                val provider = IdentifierManagerProxy.idProvider
                if (provider != null) {
                    val method = IdentifierManagerProxy.getOaidMethod
                    if (method != null) {
                        try {
                            val value = method.invoke(provider, context)
                            if (value != null) {
                                result = value as String
                            }
                        } catch (e: Exception) {
                            Log.e("IdentifierManager", "invoke exception!", e)
                        }
                    }
                }
            }
        }
        return result
    }

    override fun isAdReady(): Boolean = false

    /**
     * Only a partial grant shows the toast; the granted and denied lists are not used.
     */
    override fun callback(allGranted: Boolean, grantedList: List<String>, deniedForeverList: List<String>, deniedList: List<String>) {
        if (!allGranted) {
            ToastUtils.showShort(flc.ast.R.string.permission_denied)
        }
    }

    /**
     * Returns null for a null request or when no report arrives. Otherwise the report's success
     * flag, code and chosen result fields are copied into a new DeviceInfoResult.
     */
    @Throws(InterruptedException::class)
    fun fetchDeviceToken(info: DeviceInfoRequest?): DeviceInfoResult? {
        var request: DataReportRequest?
        if (info == null) {
            request = null
        } else {
            request = DataReportRequest()
            request.os = info.os
            request.rpcVersion = info.rpcVersion
            // bizType is fixed to 1, and the four token fields go into bizData under their own key
            // names.
            request.bizType = "1"
            val map = HashMap<String, String>()
            request.bizData = map
            map["apdid"] = info.apdid
            request.bizData["apdidToken"] = info.apdidToken
            request.bizData["umidToken"] = info.umidToken
            request.bizData["dynamicKey"] = info.dynamicKey
            request.deviceData = info.deviceData
        }
        val reporter = dataReporter
        val dataReportResult: DataReportResult?
        if (request == null) {
            dataReportResult = null
        } else {
            // The report runs only when the reporter's secondary service exists. lastReport is
            // cleared first so the poll waits for this report's answer.
            if (reporter!!.secondary as DataReportService? != null) {
                DecodeRequest.lastReport = null
                Thread(ReportTask(reporter, request, 8)).start()
                // polls for up to 300 seconds until the report thread stores a result
                var remaining = 300000
                // With a 50 ms step the loop sleeps at most 6001 times, since it also runs once
                // when remaining reaches 0. It ends early once ReportTask stores
                // DecodeRequest.lastReport.
                while (DecodeRequest.lastReport == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            // When secondary is null, no thread starts and whatever lastReport already holds is
            // used.
            dataReportResult = DecodeRequest.lastReport
        }
        // These defaults matter only when a report exists, since the no-report case returns null.
        val deviceInfo = DeviceInfoResult()
        deviceInfo.success = false
        deviceInfo.resultCode = ""
        deviceInfo.apseDegrade = ""
        if (dataReportResult == null) {
            return null
        }
        deviceInfo.success = dataReportResult.success
        deviceInfo.resultCode = dataReportResult.resultCode
        val resultData = dataReportResult.resultData
        if (resultData != null) {
            deviceInfo.apdid = resultData["apdid"]
            deviceInfo.apdidToken = resultData["apdidToken"]
            deviceInfo.dynamicKey = resultData["dynamicKey"]
            deviceInfo.timeInterval = resultData["timeInterval"]
            deviceInfo.webrtcUrl = resultData["webrtcUrl"]
            deviceInfo.extraInfo = ""
            val drmSwitch: String? = resultData["drmSwitch"]
            // Only the first and third characters are kept. For example, a switch of 101 gives
            // drmSwitchFirst 1 and drmSwitchThird 1, while a two-character value sets only the
            // first.
            if (StringUtil.isNotEmpty(drmSwitch)) {
                if (drmSwitch!!.length >= 1) {
                    deviceInfo.drmSwitchFirst = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    deviceInfo.drmSwitchThird = "" + drmSwitch[2]
                }
            }
            // apseDegrade stays empty unless the key is present. A present key with a null value
            // sets it to null.
            if (resultData.containsKey("apse_degrade")) {
                deviceInfo.apseDegrade = resultData["apse_degrade"]
            }
        }
        return deviceInfo
    }

    @Throws(IOException::class)
    fun delete(file: File) {
        // A file that is already missing counts as deleted; only a failed delete of an existing
        // file throws.
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    @Throws(IOException::class)
    fun deleteContents(directory: File) {
        // listFiles returns null for a path that is not a readable directory, and that becomes an
        // IOException.
        val files = directory.listFiles() ?: throw IOException("not a readable directory: $directory")
        for (file in files) {
            if (file.isDirectory) {
                // Children are emptied first because File.delete removes only empty directories.
                // The first failure stops the walk, leaving the tree partly removed.
                deleteContents(file)
            }
            if (!file.delete()) {
                throw IOException("failed to delete $file")
            }
        }
    }

    fun exists(file: File): Boolean {
        return file.exists()
    }

    /**
     * Mode 3 means horizontal for this and the next two helpers; every other mode means vertical.
     */
    fun pickByOrientation(horizontalValue: Int, verticalValue: Int): Int {
        return when (mode) {
            3 -> horizontalValue
            else -> verticalValue
        }
    }

    fun horizontalOrZero(value: Int): Int {
        return when (mode) {
            3 -> value
            else -> 0
        }
    }

    fun verticalOrZero(value: Int): Int {
        return when (mode) {
            3 -> 0
            else -> value
        }
    }

    override fun onDenied() {
        when (mode) {
            // Mode 14 stays silent, and every other mode shows the denied toast.
            13 -> ToastUtils.showShort(flc.ast.R.string.permission_denied)
            14 -> {}
            else -> ToastUtils.showShort(flc.ast.R.string.permission_denied)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        LogUtil.e("onFailure", t.toString(), call.request().url)
    }

    override fun onGranted() {}

    override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
        LogUtil.e("onResponse", response.toString(), call.request().url)
    }

    override fun onVideoCached(view: NativeExpressADView) {}

    override fun onVideoComplete(view: NativeExpressADView) {}

    override fun onVideoError(view: NativeExpressADView, error: AdError) {}

    override fun onVideoInit(view: NativeExpressADView) {}

    override fun onVideoLoading(view: NativeExpressADView) {}

    override fun onVideoPageClose(view: NativeExpressADView) {}

    override fun onVideoPageOpen(view: NativeExpressADView) {}

    override fun onVideoPause(view: NativeExpressADView) {}

    override fun onVideoReady(view: NativeExpressADView, videoDuration: Long) {}

    override fun onVideoStart(view: NativeExpressADView) {}

    /**
     * Tests whether a span of twice the half size, centred on the point, overlaps the range from
     * minus padding to extent plus padding along one axis. For mode 3 with x 100, halfWidth 20,
     * extent 80 and padding 0, the test 80 < 80 fails, so the result is false.
     */
    fun isInView(point: Point, halfWidth: Int, halfHeight: Int, extent: Int, padding: Int): Boolean {
        return when (mode) {
            3 -> {
                val x = point.x
                x - halfWidth < extent + padding && x + halfWidth > -padding
            }
            else -> {
                val y = point.y
                y - halfHeight < extent + padding && y + halfHeight > -padding
            }
        }
    }

    @Throws(IOException::class)
    fun rename(from: File, to: File) {
        // A missing target is fine because delete ignores it, but a target that cannot be removed
        // throws before any rename.
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    override fun loadSplashAd(activity: ADBaseSplashActivity, container: FrameLayout, id: String, callback: SplashCallback) {
        // No splash ad is loaded; the callback proceeds at once.
        callback.proceed()
    }

    companion object {
        /**
         * Application context stored by getInstance and used to register the observer in getOaid.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Set by checkIdentifierSupport and read by getOaid in mode 23.
         */
        @JvmField
        var identifierIdSupported = false

        @JvmField
        var oaidObserver: IdObserver? = null

        @JvmField
        var workThread: HandlerThread? = null

        @JvmField
        var workHandler: WorkHandler? = null

        /**
         * Answer slot read by requestId after its wait; each handled type except 0 clears it, and
         * type 0 moves it into cachedId.
         */
        @JvmField
        var pendingId: String? = null

        /**
         * Id kept by requestId(0) and returned by getOaid in mode 23.
         */
        @JvmField
        var cachedId: String? = null

        /**
         * Volatile so that the double-checked creation in getInstance sees a fully built instance.
         */
        @Volatile
        @JvmField
        var lastInstance: DeviceIdProvider? = null

        @Volatile
        @JvmField
        var dbHelper: DbHelper? = null

        @JvmField
        var sharedInstance: DeviceIdProvider? = null

        @JvmField
        var fallbackInstance: DeviceIdProvider? = null

        /**
         * Must be set before fetchDeviceToken receives a non-null request, since it is
         * dereferenced with !!.
         */
        @JvmField
        var dataReporter: DecodeRequest? = null

        /**
         * Monitor for the wait in requestId. Whatever answers must notify on this same object to
         * end that wait early.
         */
        @JvmField
        val lock = Any()

        /**
         * Instance creation and database setup are guarded separately, so the instance can exist
         * before the helper does.
         */
        @JvmStatic
        fun getInstance(context: Context): DeviceIdProvider? {
            if (lastInstance == null) {
                synchronized(DeviceIdProvider::class.java) {
                    appContext = context.applicationContext
                    if (lastInstance == null) lastInstance = DeviceIdProvider(0)
                }
            }
            if (dbHelper == null) {
                synchronized(DeviceIdProvider::class.java) {
                    // A caller that waited here finds the helper made and keeps it.
                    if (dbHelper != null) return lastInstance
                    appContext = context.applicationContext
                    // Starting the thread before reading its looper lets HandlerThread.getLooper
                    // return the prepared looper. The handler, helper and support flag are all set
                    // under the same lock.
                    val thread = HandlerThread("SqlWorkThread")
                    workThread = thread
                    thread.start()
                    val looper = thread.looper
                    workHandler = WorkHandler(looper, 2)
                    val helper = DbHelper()
                    helper.context = appContext
                    dbHelper = helper
                    checkIdentifierSupport()
                }
            }
            return lastInstance
        }

        /** Posts an id query to the work thread and waits up to two seconds for the answer. */
        @JvmStatic
        fun requestId(type: Int) {
            // Posting while holding lock means the wait below releases it atomically. A notify
            // sent after the handler runs therefore cannot slip in before the wait starts.
            synchronized(lock) {
                val message = workHandler!!.obtainMessage()
                message.what = 11
                val data = Bundle()
                data.putInt("type", type)
                // Types 1 and 2 carry an appid key with a null value.
                if (type == 1 || type == 2) {
                    data.putString("appid", null)
                }
                message.data = data
                workHandler!!.sendMessage(message)
                val startTime = SystemClock.uptimeMillis()
                try {
                    (lock as java.lang.Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // The wait ends on a notify or after 2000 ms, and an elapsed time under that
                // counts as an answer. Type 0 keeps the answer in cachedId, types 1 and 2 only log
                // when it is missing, type 4 clears it, and other types leave pendingId alone.
                if (SystemClock.uptimeMillis() - startTime < 2000L) {
                    when (type) {
                        0 -> {
                            cachedId = pendingId
                            pendingId = null
                        }
                        1 -> if (pendingId != null) {
                            pendingId = null
                        } else {
                            Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                        }
                        2 -> {
                            if (pendingId != null) {
                                pendingId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            pendingId = null
                        }
                        4 -> pendingId = null
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        /** Binary search over newline-separated rules for the one matching the labels from [labelIndex] on. */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Requires bytes to hold sorted rules that each end in a newline, the last one
            // included, because the forward scan stops only at a newline.
            var low = 0
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back from the midpoint to the start of its rule; stopping at -1 makes
                // start 0 for the first rule.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end: Int
                // end lands on the newline after the rule, so ruleLength excludes it.
                while (true) {
                    end = start + length
                    if (bytes[end] == '\n'.code.toByte()) {
                        break
                    }
                    length++
                }
                val ruleLength = end - start
                var currentLabelIndex = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult: Int
                // Compares the labels joined by dots against the rule byte by byte as unsigned
                // values, so labels a and b read as a.b.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabelIndex][labelByteIndex].toInt() and 0xff
                    }
                    val ruleByte = bytes[start + ruleByteIndex].toInt() and 0xff
                    compareResult = labelByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == ruleLength) {
                        break
                    }
                    if (labels[currentLabelIndex].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabelIndex == labels.size - 1) {
                        break
                    }
                    currentLabelIndex++
                    expectDot = true
                    // Set to -1 because the dot step also increments it, so the next label starts
                    // at index 0.
                    labelByteIndex = -1
                }
                // A positive difference means the labels sort after this rule, so the search moves
                // past its newline. A negative one narrows to the lower half.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // On an equal prefix the remaining lengths decide the outcome. Equal lengths
                    // mean an exact match and return the rule, more label bytes mean the labels
                    // sort after it, and fewer mean they sort before it.
                    val ruleBytesLeft = ruleLength - ruleByteIndex
                    var labelBytesLeft = labels[currentLabelIndex].size - labelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(bytes, start, ruleLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun stripBody(response: Response?): Response? {
            // Returns the response unchanged when it or its body is null. Otherwise it returns a
            // copy whose body is null.
            return if (response?.body != null) response.newBuilder().body(null).build() else response
        }

        @JvmStatic
        fun checkIdentifierSupport() {
            var result: String? = null
            try {
                try {
                    val type = Class.forName("android.os.SystemProperties")
                    result = type.getMethod("get", String::class.java, String::class.java)
                        .invoke(type, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    result = "0"
                }
            } catch (e: Throwable) {
                result = "0"
            }
            // Any failure to read the property counts as 0. Only the exact value 1 marks support,
            // so the default unknown means unsupported.
            identifierIdSupported = "1" == result
        }

        /** Maps the active mobile network subtype to a network type code; 1 for Wi-Fi, 16 when undetermined. */
        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            try {
                val applicationContext = context?.applicationContext
                val unit = TimeUnit.SECONDS
                // The lookup runs through TaskRunner with a DeviceIdProvider of mode 8 as one
                // argument. A null result or any exception ends in 16.
                val info = TaskRunner.runWithTimeout(
                    2, 10L, unit, DeviceIdProvider(8), NetworkInfoTask(applicationContext, 1), false, 10L, unit,
                    null, false
                ) as NetworkInfo?
                if (info != null && info.type == 0) {
                    val subtype = info.subtype
                    // Returns the first enum value whose mapped code equals the subtype; if the
                    // values include 7, a subtype of 12 returns 7. An unmatched subtype falls
                    // through to 16.
                    for (type in IntEnum.values(16)) {
                        val value = when (type) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 4
                            5 -> 5
                            6 -> 6
                            7 -> 12
                            8 -> 8
                            9 -> 3
                            10 -> 13
                            11 -> 11
                            12 -> 9
                            13 -> 10
                            14 -> 15
                            15 -> 20
                            16 -> -1
                            else -> throw NullPointerException()
                        }
                        if (value == subtype) {
                            return type
                        }
                    }
                } else if (info != null && info.type == 1) {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }

        /** Returns false for hop-by-hop headers. */
        @JvmStatic
        fun isEndToEnd(header: String?): Boolean {
            // Matching ignores case, so keep-alive is caught too. A null header equals none of
            // these names and counts as end-to-end.
            return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(header, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(header, ignoreCase = true) && !"Proxy-Authorization".equals(header, ignoreCase = true)
                    && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(header, ignoreCase = true)
                    && !"Transfer-Encoding".equals(header, ignoreCase = true) && !"Upgrade".equals(header, ignoreCase = true)
        }
    }
}
