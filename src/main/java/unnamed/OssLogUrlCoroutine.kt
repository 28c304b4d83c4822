/*
 * Wraps Oss11LogFileViewModel.createOssLogUrl as a suspend call, using a fixed context, log file,
 * config network and OSS action supplied at construction.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.oss.Oss11LogFileViewModel
import java.io.File

class OssLogUrlCoroutine(
        private val context: Context,
        private val file: File,
        private val net: IConfigNet,
        private val action: IOssAction
    ){
        /**
         * Passes null as the third argument and returns the helper's result untyped, as Any?.
         */
        suspend fun fetchOssLogUrl(): Any? {
            return Oss11LogFileViewModel.createOssLogUrl(
                context,
                file,
                null,
                net,
                action
            )
        }
    }
