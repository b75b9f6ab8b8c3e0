/*
 * Performs a GET request and returns the whole response body as one string. The caller sets params
 * first, because executeGet encodes them into the URL. The response field keeps the last body that
 * was read successfully. If a later request fails, executeGet returns that earlier body instead.
 */
package app.ads.download

import android.util.Log
import org.apache.http.HttpResponse
import org.apache.http.NameValuePair
import org.apache.http.client.ClientProtocolException
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpGet
import org.apache.http.client.utils.URLEncodedUtils
import org.apache.http.impl.client.DefaultHttpClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

class HttpHelper {
    /**
     * Starts empty and is replaced only after a body has been fully read, so it persists across
     * calls on the same instance.
     */
    var response = ""
    /**
     * Read only inside executeGet, so assigning it after a call has no effect on that call.
     */
    var params: List<NameValuePair> = ArrayList()

    // Sends the params as a URL-encoded query string and returns the body, or the previous response on failure
    fun executeGet(url: String?): String {
        val `is`: InputStream
        try {
            val httpclient: HttpClient = DefaultHttpClient()
            val paramString: String = URLEncodedUtils.format(params, "utf-8")
            // The "?" is always added, so empty params produce a URL that ends in "?".
            val httpget = HttpGet(url + "?" + paramString)
            val httpresponse: HttpResponse = httpclient.execute(httpget)
            val httpentity = httpresponse.entity
            // Each catch below returns, so `is` is always assigned by the time the reading block
            // runs.
            `is` = httpentity.content
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return response
        } catch (e: ClientProtocolException) {
            e.printStackTrace()
            return response
        } catch (e: IOException) {
            e.printStackTrace()
            return response
        }
        try {
            // The body is decoded as ISO-8859-1 through an 8-character buffer.
            val reader: BufferedReader = BufferedReader(
                InputStreamReader(`is`, "iso-8859-1"),
                8
            )
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Each line is prefixed with three spaces and then trimmed; line breaks are not
                // kept.
                sb.append(("   " + line).trim())
            }
            response = sb.toString()
        } catch (e: Exception) {
            // On a read failure response is not updated, so the previous call's body is returned.
            Log.e("Buffer Error", "Error converting result $e")
        } finally {
            // Runs whether or not reading succeeded, so the stream is closed in both cases.
            `is`.close()
        }
        return response
    }

}
