/*
 * Keeps a process-wide registry of named IVideoPlayer objects and tries to keep at most one of
 * them playing. registerPlayer accepts a non-blank, unused name, attaches listeners and then
 * stores the player. One listener pauses every other registered player. The boolean playing-state
 * listener does the same and then records this player's name in currentPlayingPlayerName, and two
 * other listeners clear that name while it still points at this player. The map and the name are
 * static state shared by all methods; pauseAllPlayers, clearAllPlayers and unregisterPlayer also
 * reset the name.
 */
package com.valrera.petpal.core.domain.video;

import com.valrera.petpal.core.entity.ResultEntity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CollectionUtils;
import unnamed.PplogHelper;
import unnamed.StringUtils;
import kotlin.Unit;

/*
 * 播放器管理单例，管理所有注册的IVideoPlayer到map中，
 * 自动同一后只能有一个播放器在播放
 *
 * 线程安全性：使用 ConcurrentHashMap 支持并发访问
 */
public final class VideoPlayerManager {

    /**
     * Every field and method is static, so INSTANCE carries no state of its own.
     */
    public static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private static final String TAG = "VideoPlayerManager";

    // 使用 ConcurrentHashMap 保证线程安全
    private static final ConcurrentHashMap<String, IVideoPlayer> playerMap = new ConcurrentHashMap<>();

    /**
     * Name of the player last reported as playing, or null; only the playing-state listener sets
     * it to a name, and several paths clear it.
     */
    private static String currentPlayingPlayerName;

    private VideoPlayerManager() {
    }

    public static Set<String> obtainAllPlayerNames() {
        return CollectionUtils.toSet(playerMap.keySet());
    }

    public static String obtainCurrentPlayingPlayerName() {
        return currentPlayingPlayerName;
    }

    /**
     * 暂停除指定播放器外的所有其他播放器
     */
    private static void pauseOtherPlayers(String exceptPlayerName) {
        long startTime = System.currentTimeMillis();
        //
        int pausedCount = 0;
        int failedCount = 0;
        //
        for (Map.Entry<String, IVideoPlayer> entry : playerMap.entrySet()) {
            String name = entry.getKey();
            IVideoPlayer player = entry.getValue();
            // A null exceptPlayerName matches no key, because the map holds no null keys, so every
            // player is paused. With A, B and C registered and B excepted, A and C are paused; if
            // A's pause reports false, pausedCount ends at 1 and failedCount at 1.
            if (!Objects.equals(name, exceptPlayerName)) {
                // Comparing to Boolean.TRUE counts any result other than true, including null, as
                // a failure instead of throwing.
                if (Objects.equals(player.pause().isSuccess(), Boolean.TRUE)) {
                    pausedCount++;
                } else {
                    failedCount++;
                }
            }
        }
        //
        int totalPlayers = playerMap.size();
        long duration = System.currentTimeMillis() - startTime;
        PplogHelper.debug(
            TAG, "函数（pauseOtherPlayers）\n" +
                    "参数#exceptPlayerName: " + exceptPlayerName + "\n" +
                    "参数#totalPlayers: " + totalPlayers + "\n" +
                    "参数#pausedCount: " + pausedCount + "\n" +
                    "参数#failedCount: " + failedCount + "\n" +
                    "耗时: " + duration + "ms"
        );
    }


    /**
     * 当播放器注册后，监听其播放状态变化和播放完成事件
     */
    private static void setupPlayerStateListener(String playerName, IVideoPlayer player) {
        // Each lambda captures playerName, so every callback acts for this player; two slots
        // receive null, and the Kotlin function types need Unit.INSTANCE as each lambda's return
        // value.
        player.setupListeners(
            () -> {
                // 当一个播放器开始播放，暂停所有其他播放器
                pauseOtherPlayers(playerName);
                return Unit.INSTANCE;
            },
            () -> {
                // 如果是当前播放的播放器，清除当前播放状态
                if (Objects.equals(currentPlayingPlayerName, playerName)) {
                    // Cleared only when this player still holds the name, so an event from a
                    // player that was already superseded leaves the newer player's record intact.
                    currentPlayingPlayerName = null;
                }
                return Unit.INSTANCE;
            },
            (code, message) -> {
                // 如果当前播放器播放错误，清除当前播放状态
                if (Objects.equals(currentPlayingPlayerName, playerName)) {
                    currentPlayingPlayerName = null;
                }
                return Unit.INSTANCE;
            },
            null,
            null,
            isPlaying -> {
                // 更新当前播放的播放器
                if (isPlaying) {
                    // Others are paused before the name is written. Example: A is recorded and B
                    // reports true, so A is paused. Even if A's false event ran at once and
                    // cleared the field, the next line still sets it to B.
                    pauseOtherPlayers(playerName);
                    currentPlayingPlayerName = playerName;
                } else {
                    if (Objects.equals(currentPlayingPlayerName, playerName)) {
                        currentPlayingPlayerName = null;
                    }
                }
                return Unit.INSTANCE;
            }
        );
    }

    /**
     * 根据名字获得播放器对象
     */
    public static IVideoPlayer obtainPlayer(String name) {
        // ConcurrentHashMap.get throws NullPointerException for a null name, and returns null for
        // a name never registered or already removed.
        IVideoPlayer player = playerMap.get(name);
        boolean exists = player != null;
        int mapSize = playerMap.size();
        PplogHelper.debug(
            TAG,
            "函数（obtainPlayer）\n" +
                    "参数#name: " + name + "\n" +
                    "参数#playerExists: " + exists + "\n" +
                    "参数#playerMapSize: " + mapSize
        );
        return player;
    }

    /**
     * 暂停所有播放器
     */
    public static void pauseAllPlayers() {
        long startTime = System.currentTimeMillis();
        int pausedCount = 0;
        int failedCount = 0;
        for (Map.Entry<String, IVideoPlayer> entry : playerMap.entrySet()) {
            if (Objects.equals(entry.getValue().pause().isSuccess(), Boolean.TRUE)) {
                pausedCount++;
            } else {
                failedCount++;
            }
        }
        // Reset even when some pauses failed, so after this call no player is recorded as playing.
        currentPlayingPlayerName = null;
        int totalPlayers = playerMap.size();
        long duration = System.currentTimeMillis() - startTime;
        PplogHelper.debug(
            TAG, "函数（pauseAllPlayers）\n" +
                    "参数#totalPlayers: " + totalPlayers + "\n" +
                    "参数#pausedCount: " + pausedCount + "\n" +
                    "参数#failedCount: " + failedCount + "\n" +
                    "耗时: " + duration + "ms"
        );
    }

    /**
     * 清除所有有播放器
     */
    public static void clearAllPlayers() {
        long startTime = System.currentTimeMillis();
        int clearedSize = playerMap.size();
        // Entries are dropped without calling pause on their players.
        playerMap.clear();
        currentPlayingPlayerName = null;
        long duration = System.currentTimeMillis() - startTime;
        PplogHelper.debug(
            TAG, "函数（clearAllPlayers）\n" +
                    "参数#clearedSize: " + clearedSize + "\n" +
                    "耗时: " + duration + "ms"
        );
    }


    /**
     * 根据唯一名字注册播放器对象，返回是否成功
     */
    public static ResultEntity registerPlayer(String name, IVideoPlayer player) {
        // Both rejection branches use code -1; success uses code 0. Example: registering "feed"
        // twice gives isSuccess true with code 0, then isSuccess false with code -1 and the name
        // appended to the message.
        Integer failureCode = -1;
        long startTime = System.currentTimeMillis();
        ResultEntity result;
        if (StringUtils.isBlank(name)) {
            result = new ResultEntity(Boolean.FALSE, "播放器名称为空", null, failureCode, "", null);
        } else if (playerMap.containsKey(name)) {
            result = new ResultEntity(Boolean.FALSE, "播放器名称已存在：".concat(name), null, failureCode, "", null);
        } else {
            // 设置播放状态监听器
            setupPlayerStateListener(name, player);
            // Listeners are attached before insertion, and a name already present is rejected
            // above rather than having its player replaced.
            playerMap.put(name, player);
            result = new ResultEntity(Boolean.TRUE, null, null, Integer.valueOf(0), "ok", null);
        }
        int mapSize = playerMap.size();
        long duration = System.currentTimeMillis() - startTime;
        PplogHelper.debug(
            TAG, "函数（registerPlayer）\n" +
                    "参数#name: " + name + "\n" +
                    "参数#playerMapSize: " + mapSize + "\n" +
                    "返回结果: isSuccess=" + result.isSuccess() + "，code=" + result.getCode() +
                    "\n耗时: " + duration + "ms"
        );
        return result;
    }

    /**
     * 根据唯一名字清除播放器对象
     *
     * @return 结果（isSuccess 为 true 表示成功移除，false 表示播放器不存在）
     */
    public static ResultEntity unregisterPlayer(String name) {
        long startTime = System.currentTimeMillis();
        // The removed value alone decides success; a null name makes ConcurrentHashMap.remove
        // throw NullPointerException.
        IVideoPlayer player = playerMap.remove(name);
        // 如果移除的是当前播放的播放器，清除当前播放状态
        if (Objects.equals(currentPlayingPlayerName, name)) {
            // Cleared whenever the names match, even if no player was removed.
            currentPlayingPlayerName = null;
        }
        ResultEntity result;
        if (player != null) {
            result = new ResultEntity(Boolean.TRUE, null, null, Integer.valueOf(0), "ok", null);
        } else {
            result = new ResultEntity(Boolean.FALSE, "播放器不存在：".concat(name), null, Integer.valueOf(-1), "", null);
        }
        int mapSize = playerMap.size();
        long duration = System.currentTimeMillis() - startTime;
        PplogHelper.debug(
            TAG, "函数（unregisterPlayer）\n" +
                    "参数#name: " + name + "\n" +
                    "参数#playerMapSize: " + mapSize + "\n" +
                    "返回结果: isSuccess=" + result.isSuccess() + "，code=" + result.getCode() +
                    "\n耗时: " + duration + "ms"
        );
        return result;
    }

}
