/*
 * Installs an emoji package shipped in the app assets into files/emoji/v<version>, publishes
 * progress through a StateFlow, and turns [name] tokens in text into image spans. ensureInstalled
 * copies the bundled zip, extracts it into a temporary folder, writes and checks an index, moves
 * the folder into place, and only then writes installed_version.txt. Every other method reads that
 * file to find the current version. The parsed index is held in cachedIndex, and decoded drawables
 * sit in a shared cache keyed by version, name and pixel size. render does no IO itself: it uses
 * only drawables already warmed by loadSizes on the IO scope, and returns the text unchanged until
 * they exist.
 */
package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.valrera.petpal.core.domain.emoji.IEmojiAction
import com.valrera.petpal.core.entity.emoji.EmojiIndexEntity
import com.valrera.petpal.core.entity.emoji.EmojiInstallState
import com.valrera.petpal.core.entity.emoji.EmojiInstallStateEntity
import com.valrera.petpal.core.entity.emoji.EmojiItemEntity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.util.zip.ZipInputStream
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit

/**
 * 表情包能力实现
 */
class EmojiActionImpl(
    @ApplicationContext private val context: Context,
) : IEmojiAction {
    companion object {
        /**
         * Sizes in dp that are warmed after each install check, and also on a render that finds no
         * loaded index.
         */
        val defaultSizes = listOf(18f, 20f)
    }

    /**
     * SupervisorJob keeps one failed background task from cancelling the others started on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serialises ensureInstalled, so two callers never extract into the same temporary folder at
     * once.
     */
    private val installMutex = Mutex()
    /**
     * Written on IO threads and read on the caller's thread in render, hence volatile. It is set
     * to null after an install so the new version's index is read again.
     */
    @Volatile
    private var cachedIndex: EmojiIndexEntity? = null
    private val indexMutex = Mutex()
    /**
     * Set by the first render that finds the package not ready. Nothing in this class clears it,
     * so only that one render launches an install.
     */
    private val renderRequested = AtomicBoolean(false)
    private val pendingSizes = ConcurrentHashMap.newKeySet<String>() // version@size
    private val gson = Gson()
    private val assetReader = EmojiAssetVersionReader(context)
    private val jsonStore = EmojiIndexJsonStore(gson)
    private val installer = EmojiPackageManager(context, jsonStore)
    private val drawableLoader = EmojiParserHolder(context)
    /**
     * Starts as NOT_READY with whatever version the version file names; the init block below then
     * decides whether it is READY.
     */
    private val installState =
        MutableStateFlow(
            EmojiInstallStateEntity(
                state = EmojiInstallState.NOT_READY,
                version = readInstalledVersion(),
                error = null,
            ),
        )

    /**
     * Runs after the property initialisers above it, so installer and installState already exist.
     * Any exception is swallowed and the state stays NOT_READY.
     */
    init {
        runCatching {
            val installed = readInstalledVersion()
            val ready = installed != null && installer.hasInstalledVersion(installed)
            installState.value =
                installState.value.copy(
                    state = if (ready) EmojiInstallState.READY else EmojiInstallState.NOT_READY,
                    version = installed,
                    error = null,
                    updateTime = System.currentTimeMillis(),
                )
            // With a usable install, the index is loaded in the background so the first render can
            // find it.
            if (ready) {
                scope.launch {
                    runCatching { loadIndex() }
                }
            }
        }
    }

    /**
     * Holds installMutex for the whole install, so concurrent callers run one after another. A
     * later caller with the same version finds it ready and only re-warms sizes.
     */
    override suspend fun ensureInstalled() {
        installMutex.withLock {
            withContext(Dispatchers.IO) {
                installFromAssets(installState.value)
            }
        }
    }

    /**
     * Compares the assets version with the installed one and reinstalls when they differ or the
     * installed index is unreadable. Each outcome is published to installState, and failures
     * during copy or extraction are rethrown after the state is set.
     */
    private fun installFromAssets(current: EmojiInstallStateEntity) {
        // 1) 读取assets版本
        val assetVersion = assetReader.readAssetVersion()
        // Without an assets version nothing is installed, and the state reflects whatever is
        // already on disk.
        if (assetVersion == null) {
            AppLogger.w("EmojiActionImpl", "ensureInstalled，assets版本读取失败，跳过安装")
            installState.value = current.copy(
                state = if (hasInstalledVersion()) EmojiInstallState.READY else EmojiInstallState.NOT_READY,
                version = readInstalledVersion(),
                error = "assets版本读取失败",
                updateTime = System.currentTimeMillis(),
            )
            return
        }
        // orEmpty makes a missing version file compare unequal to any assets version, since
        // readAssetVersion never returns an empty string.
        val installedVersion = readInstalledVersion().orEmpty()

        // 2) 若版本相同且已就绪则跳过安装
        if (installedVersion == assetVersion) {
            // Same version but an unreadable index falls through to a full reinstall.
            if (hasInstalledVersion()) {
                installState.value = EmojiInstallStateEntity(
                    state = EmojiInstallState.READY,
                    version = assetVersion,
                    error = null,
                )
                // 预热：预加载常用尺寸
                loadSizes(defaultSizes)
                return
            }
            AppLogger.w("EmojiActionImpl", "ensureInstalled，同版本但未ready，尝试重装: $assetVersion")
        }
        // 3) 安装
        installState.value = EmojiInstallStateEntity(
            state = EmojiInstallState.INSTALLING,
            version = assetVersion, // 安装开始即更新为当前 assets 版本
            error = null,
        )
        // 取第一个能打开的 zip 资源
        val zipName = listOf("emoji/emoji.zip", "emoji/emoji_base.zip").firstOrNull { name ->
            runCatching {
                // Opening and closing the asset only probes that it exists; emoji.zip is tried
                // before emoji_base.zip.
                context.assets.open(name).close()
                true
            }.getOrDefault(false)
        }
        // A missing zip leaves any earlier install usable, so the state is READY in that case and
        // FAILED otherwise.
        if (zipName == null) {
            AppLogger.w("EmojiActionImpl", "ensureInstalled，未找到emoji zip资源（assets/emoji/emoji.zip 或 emoji_base.zip）")
            installState.value = EmojiInstallStateEntity(
                state = if (hasInstalledVersion()) EmojiInstallState.READY else EmojiInstallState.FAILED,
                version = assetVersion,
                error = "未找到emoji zip资源",
                updateTime = System.currentTimeMillis(),
            )
            return
        }
        val emojiDir = File(context.filesDir, "emoji")
        if (!emojiDir.exists()) {
            emojiDir.mkdirs()
        }
        // Extraction goes into a separate temporary folder, so the live version folder is
        // untouched until the new index checks out. A leftover from an earlier run is removed
        // first.
        val tmpDir = File(File(context.filesDir, "emoji"), "v${assetVersion}_tmp")
        val versionDir = File(File(context.filesDir, "emoji"), "v$assetVersion")
        if (tmpDir.exists()) {
            tmpDir.deleteRecursively()
        }
        tmpDir.mkdirs()
        // The asset is copied out to a file because extractZip reads from a File.
        val zipFile = File(emojiDir, "emoji_$assetVersion.zip")
        zipFile.parentFile?.mkdirs()
        runCatching {
            // 先把 assets 中的 zip 拷贝到私有目录
            context.assets.open(zipName).use { input ->
                FileOutputStream(zipFile).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        // read returns -1 at the end of the stream; a return of 0 is also treated
                        // as the end.
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
            val extracted = installer.extractZip(zipFile, tmpDir, assetVersion)
            val indexFile = File(tmpDir, "emoji_index.json")
            indexFile.parentFile?.mkdirs()
            val json = gson.toJson(extracted)
            indexFile.writeText(json, Charsets.UTF_8)
            // The index is read back from disk to prove it parses before the folder is moved into
            // place.
            val written = jsonStore.loadEmojiIndex(File(tmpDir, "emoji_index.json"))
                ?: throw IllegalStateException("emoji_index.json 写入后无法解析")
            // The install is rejected and rethrown unless both the stored count and the map size
            // are exactly 48.
            if (written.count != 48 || written.index.size != 48) {
                throw IllegalStateException("emoji_index.json 校验失败，expect=48, actual=" + written.index.size)
            }
            if (versionDir.exists()) {
                versionDir.deleteRecursively()
            }
            // When renameTo returns false, the folder is copied instead and the temporary one is
            // removed.
            if (!tmpDir.renameTo(versionDir)) {
                EmojiPackageManager.copyDir(tmpDir, versionDir)
                tmpDir.deleteRecursively()
            }
            // Written last: until this line, readers still see the previous version, so a failure
            // above leaves the old install in effect.
            File(File(context.filesDir, "emoji"), "installed_version.txt").writeText(assetVersion, Charsets.UTF_8)
        }.exceptionOrNull()?.let {
            AppLogger.e("EmojiInstaller", "install，安装失败: " + it.message, it)
            // Falls back to the previously installed version when its index still reads back;
            // otherwise it reports FAILED with the assets version.
            installState.value = EmojiInstallStateEntity(
                state = if (hasInstalledVersion()) EmojiInstallState.READY else EmojiInstallState.FAILED,
                version = readInstalledVersion() ?: assetVersion,
                error = it.message,
                updateTime = System.currentTimeMillis(),
            )
            throw it
        }
        // The copied zip is deleted only after a successful install.
        runCatching { zipFile.delete() }
        // 清空缓存，强制下次读取新版本
        cachedIndex = null
        // 4) 预热：常用尺寸预加载
        loadSizes(defaultSizes)
        // 5) 标记就绪
        installState.value = EmojiInstallStateEntity(
            state = EmojiInstallState.READY,
            version = assetVersion,
            error = null,
        )
    }

    /**
     * Reads and parses the installed index file on every call, so it does disk IO.
     */
    override fun isReady(): Boolean {
        return hasInstalledVersion()
    }

    /**
     * Returns the input unchanged whenever anything is missing: brackets, a ready install, a
     * loaded index, a positive pixel size, or a matching cached drawable.
     */
    override fun render(
        content: CharSequence,
        sizeDp: Float,
    ): CharSequence {
        // Cheap prefilter: text without both '[' and ']' can hold no token.
        val hasTokenHint = content.toString().contains('[') && content.toString().contains(']')
        if (!hasTokenHint) return content

        when (installState.value.state) {
            EmojiInstallState.READY -> Unit
            else -> {
                // compareAndSet lets only one caller win, even when several threads render at
                // once.
                val first = renderRequested.compareAndSet(false, true)
                if (first) {
                    // 首次触发安装（异步）
                    scope.launch { runCatching { ensureInstalled() } }
                }
                return content
            }
        }

        val idx = cachedIndex
        // The current size is added so its drawables are being decoded by the time the index is
        // available.
        if (idx == null) {
            // 就绪但索引未加载：异步预热（默认尺寸列表 + 当前尺寸），不在UI线程IO
            preloadSizes(defaultSizes + sizeDp)
            // 无索引兜底：不阻塞、不做IO，直接返回原文
            return content
        }

        // 确保当前尺寸预热（version@size 去重）
        preloadSizes(listOf(sizeDp))

        if (content.isEmpty()) return content
        if (idx.index.isEmpty()) return content
        val density = context.resources.displayMetrics.density
        // Converts dp to px with rounding, using the same formula as loadEmojiBitmaps so the keys
        // match. For example, 18 dp at density 2.75 gives 49.5 + 0.5, which is 50 px and the key
        // "version:name@50".
        val px = (sizeDp * density + 0.5f).toInt()
        if (px <= 0) return content

        // Each token carries a name plus a start and an exclusive end offset, which become the
        // span range.
        val tokens = EmojiParser.parse(content.toString())
        if (tokens.isEmpty()) return content

        val sb = SpannableStringBuilder(content)
        for (i in tokens.indices.reversed()) {
            val t = tokens[i]
            // Names not in the index, and names whose drawable isn't decoded yet, stay as plain
            // text.
            if (idx.index.containsKey(t.name)) {
                val key = "${idx.version}:${t.name}@$px"
                // 只使用已预热/已缓存的 drawable，禁止同步 decode
                val d = drawableLoader.cache.get(key) ?: continue
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the image span.
                sb.setSpan(ImageSpan(d, ImageSpan.ALIGN_BOTTOM), t.start, t.endExclusive, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }

    /**
     * Runs ensureInstalled first, so a call can block on a full install. Returns null when the
     * index, the version folder, the name or the file itself is missing.
     */
    override suspend fun findEmojiFileByName(name: String): File? {
        ensureInstalled()
        return withContext(Dispatchers.IO) {
            val index = loadIndex() ?: return@withContext null
            val versionDir = getVersionDir(index.version) ?: return@withContext null
            val path = index.index[name] ?: return@withContext null
            File(versionDir, path.toString()).takeIf { it.exists() }
        }
    }

    override suspend fun getEmojiList(): List<EmojiItemEntity> {
        ensureInstalled()
        return withContext(Dispatchers.IO) {
            // One entry per indexed emoji: its name and the file in the installed version's folder.
            val index = loadIndex() ?: return@withContext emptyList()
            val versionDir = getVersionDir(index.version) ?: return@withContext emptyList()
            index.index.map { (name, path) -> EmojiItemEntity(name, File(versionDir, path).absolutePath) }
        }
    }

    /**
     * Read-only view, so collectors see each state assigned during install.
     */
    override fun observeInstallState(): StateFlow<EmojiInstallStateEntity> {
        return installState.asStateFlow()
    }

    /**
     * 异步预热加载多个尺寸，已预热的 version@size 跳过
     */
    private fun preloadSizes(sizes: List<Float>) {
        val index = cachedIndex
        // A size is dropped only when its key is already in pendingSizes and the index is known.
        // loadSizes checks the key again, so duplicates here do no harm.
        val filtered = sizes.filterNot { size -> index != null && pendingSizes.contains("${index.version}@$size") }
        if (filtered.isEmpty()) return
        scope.launch {
            loadSizes(filtered)
        }
    }

    /**
     * 同步加载多个尺寸的位图，索引未加载时先从磁盘读取
     */
    private fun loadSizes(sizes: List<Float>) {
        // When the index isn't cached yet, it is read from disk with a blocking call and without
        // indexMutex, then kept in cachedIndex.
        val index = cachedIndex ?: run {
            val version = readInstalledVersion()
            if (version == null || !installer.hasInstalledVersion(version)) return
            val indexFile = File(File(File(context.filesDir, "emoji"), "v$version"), "emoji_index.json")
            val loaded = jsonStore.loadEmojiIndex(indexFile) ?: return
            cachedIndex = loaded
            loaded
        }
        val versionDir = getVersionDir(index.version) ?: return
        for (size in sizes) {
            val key = "${index.version}@$size"
            // add returns false for a key already present, so each version and size is decoded
            // once. A failure removes the key so a later call can retry.
            if (!pendingSizes.add(key)) continue
            runCatching {
                drawableLoader.loadEmojiBitmaps(index, versionDir, size)
            }.onFailure {
                pendingSizes.remove(key)
            }
        }
    }

    /**
     * 读取并缓存当前安装版本的表情索引
     */
    suspend fun loadIndex(): EmojiIndexEntity? {
        // 安装尚未完成（或失败）时，避免频繁IO读取索引
        if (!hasInstalledVersion()) return null
        // 缓存命中则直接返回
        cachedIndex?.let { return it }
        // 双重检查加锁，防止并发重复IO
        return indexMutex.withLock {
            // Checked again under the lock, so a second waiter finds the index loaded by the first
            // and skips the read.
            cachedIndex ?: run {
                val version = readInstalledVersion() ?: return@run null
                val indexFile = File(File(File(context.filesDir, "emoji"), "v$version"), "emoji_index.json")
                val loaded = jsonStore.loadEmojiIndex(indexFile)
                // A failed parse isn't cached, so the next call reads the file again.
                if (loaded != null) cachedIndex = loaded
                loaded
            }
        }
    }

    /**
     * 判断当前安装版本的表情资源是否可用
     */
    private fun hasInstalledVersion(): Boolean {
        val installed = readInstalledVersion() ?: return false
        return installer.hasInstalledVersion(installed)
    }

    /* 读取已安装的版本号 */
    private fun readInstalledVersion(): String? {
        // A missing file, or one that is blank after trimming, means nothing is installed.
        val f = File(File(context.filesDir, "emoji"), "installed_version.txt")
            .takeIf { it.exists() }
            ?: return null
        val v = f.readText(Charsets.UTF_8).trim()
        return v.ifEmpty { null }
    }

    /**
     * 获取指定版本的表情目录
     */
    fun getVersionDir(version: String): File? {
        // Null unless the folder exists and is a directory.
        val dir = File(File(context.filesDir, "emoji"), "v$version")
        return if (dir.exists() && dir.isDirectory) dir else null
    }

    /** Reads the emoji package version shipped in the assets (emoji/version.txt); null when missing or blank. */
    private class EmojiAssetVersionReader(private val context: Context) {
        fun readAssetVersion(): String? = runCatching {
            context.assets.open("emoji/version.txt").bufferedReader(Charsets.UTF_8).use { it.readText() }.trim()
        }.getOrNull()?.takeIf { it.isNotEmpty() }
    }

    /** Reads an emoji_index.json; null when the file cannot be read, is blank or does not parse. */
    private class EmojiIndexJsonStore(private val gson: Gson) {
        fun loadEmojiIndex(indexFile: File): EmojiIndexEntity? {
            val json = runCatching { indexFile.readText(Charsets.UTF_8) }.getOrNull()
                ?.takeIf { it.isNotBlank() } ?: return null
            return runCatching { gson.fromJson(json, EmojiIndexEntity::class.java) }.getOrNull()
        }
    }

    /** The installed emoji folders under files/emoji: v<version>/ with its emoji_index.json. */
    private class EmojiPackageManager(private val context: Context, private val jsonStore: EmojiIndexJsonStore) {
        /** A version counts as installed when its folder holds a readable index. */
        fun hasInstalledVersion(version: String): Boolean {
            val indexFile = File(File(File(context.filesDir, "emoji"), "v$version"), "emoji_index.json")
            return jsonStore.loadEmojiIndex(indexFile) != null
        }

        /**
         * Unpacks the emoji zip into [targetDir] and returns the index of what it holds: each image
         * file's name without extension -> its path inside the folder.
         */
        fun extractZip(zipFile: File, targetDir: File, version: String): EmojiIndexEntity {
            val index = linkedMapOf<String, String>()
            // The trailing separator stops a sibling folder such as v3_tmpX from passing the
            // prefix check.
            val rootPath = targetDir.canonicalPath + File.separator
            ZipInputStream(zipFile.inputStream()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val out = File(targetDir, entry.name)
                    // Entries that would land outside the target folder are skipped.
                    if (!out.canonicalPath.startsWith(rootPath)) continue
                    if (entry.isDirectory) {
                        out.mkdirs()
                        continue
                    }
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { zip.copyTo(it) }
                    // Hidden files and non-image files are extracted but not indexed. When two
                    // images share a base name in different folders, only the later one's path is
                    // kept.
                    if (!out.name.startsWith(".") && out.extension.lowercase() in setOf("png", "webp", "gif", "jpg", "jpeg")) {
                        index[out.nameWithoutExtension] = out.relativeTo(targetDir).path
                    }
                }
            }
            return EmojiIndexEntity(version = version, generatedAt = System.currentTimeMillis(), count = index.size, index = index)
        }

        companion object {
            fun copyDir(source: File, target: File) {
                source.copyRecursively(target, overwrite = true)
            }
        }
    }

    /** Decoded emoji drawables, keyed "version:name@px". */
    private class EmojiParserHolder(private val context: Context) {
        /**
         * Shared with render, which reads it on the caller's thread while loadSizes fills it on IO
         * threads.
         */
        val cache = ConcurrentHashMap<String, Drawable>()

        /**
         * Decodes each indexed emoji once per version, name and pixel size (dp -> px, rounded), sampled
         * down by powers of two while both sides stay at least the target size. Cached entries, missing
         * files and failed decodes are skipped.
         */
        fun loadEmojiBitmaps(index: EmojiIndexEntity, versionDir: File, sizeDp: Float) {
            val px = (context.resources.displayMetrics.density * sizeDp + 0.5f).toInt()
            if (px <= 0) return
            for ((name, path) in index.index) {
                val file = File(versionDir, path)
                val key = "${index.version}:$name@$px"
                if (cache[key] != null || !file.isFile) continue
                // inJustDecodeBounds reads only the width and height, without allocating pixels.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.absolutePath, bounds)
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) continue
                var sample = 1
                // Worked example: a 200x200 image at px 50 goes to sample 2 (100 >= 50), then to 4
                // (50 >= 50), and stops before 8 (25 < 50), so it decodes at 50x50.
                while (bounds.outWidth / (sample * 2) >= px && bounds.outHeight / (sample * 2) >= px) {
                    sample *= 2
                }
                val options = BitmapFactory.Options().apply {
                    inSampleSize = sample
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
                val bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: continue
                // Bounds are fixed to a px square whatever the decoded size, and ImageSpan draws
                // the drawable at its bounds.
                cache[key] = BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, px, px) }
            }
        }
    }
}
