/*
 * Forwards a three-argument callback to one of two four-argument callbacks on a
 * ChatAppointViewHolder, adding the stored position as the first argument. A type of 0 routes to
 * onPlanClick and any other type to onPlanLongClick. The constructor takes the position before the
 * type, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * 事件转发包装器，将三参数回调连同位置转发到目标ViewHolder的回调
 */
public final class CommentEventRelay implements TernaryInvoker {
    public final int type;
    public final ChatAppointViewHolder target;
    public final int position;

    /**
     * 构造函数
     * 
     * @param chatAppointViewHolder 目标ViewHolder
     * @param i 转发时附带的位置
     * @param i2 转发类型标识
     */
    public CommentEventRelay(ChatAppointViewHolder chatAppointViewHolder, int i, int i2) {
        this.type = i2;
        this.target = chatAppointViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        int i2 = this.position;
        ChatAppointViewHolder chatAppointViewHolder = this.target;
        // Arguments that are not Integer, Integer and String fail here with ClassCastException
        // before either callback runs.
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        String str = (String) obj3;
        switch (i) {
            case 0:
                chatAppointViewHolder.onPlanClick.invoke(i2, num, num2, str);
                return unit;
            default:
                chatAppointViewHolder.onPlanLongClick.invoke(i2, num, num2, str);
                return unit;
        }
    }
}
