/*
 * Turns a PlayerState into a Chinese display label by instanceof checks in order; DecodeError
 * appends its message, and a state that matches none of them, including null, gets the unknown
 * label.
 */
package unnamed;

public final class PlayerStateLabels {
    public static String describe(PlayerState playerState) {
        if (playerState instanceof IdleState) {
            return "空闲";
        }
        if (playerState instanceof PlayingState) {
            return "播放中";
        }
        if (playerState instanceof PlayState) {
            return "已暂停";
        }
        if (playerState instanceof DecodeError) {
            return "错误: ".concat(((DecodeError) playerState).message);
        }
        return "未知状态";
    }
}
