package unnamed;

/**
 * Constant order fixes ordinal values, so reordering changes ordinal().
 */
public enum SelectionStatus {

    /** 成功 */
    SUCCESSFUL,
    /** 重新注册 */
    REREGISTER,
    /** 取消 */
    CANCELLED,
    /** 已选择 */
    ALREADY_SELECTED;
}
