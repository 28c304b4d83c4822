/*
 * Holds a synchronized ArrayList of items and a tag that starts as null, both set in an instance
 * initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ItemHolder
 * 工具类
 * 核心：持有一份列表数据
 */
public final class ItemHolder {
    public final List<Object> items;
    public Object tag;

    {
        this.items = Collections.synchronizedList(new ArrayList<>());
        this.tag = null;
    }
}
