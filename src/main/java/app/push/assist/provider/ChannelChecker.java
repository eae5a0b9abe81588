/*
 * Chain of responsibility for choosing a vendor push channel. findChannel first asks the next node
 * and returns that node's result if it succeeded. Only then does it test itself, so later nodes in
 * the chain take precedence. For example, with a.setNext(b).setNext(c), c is tested first, then b,
 * then a.
 */
package app.push.assist.provider;

import android.content.Context;
import android.util.Pair;

import app.push.assist.channel.PushChannel;
import app.push.assist.util.DeviceInfo;

public abstract class ChannelChecker {

    /**
     * Read once, when the class initialises, and shared by every subclass.
     */
    public static String brand = DeviceInfo.brand;

    public Context context;
    /* 下个节点 */
    public ChannelChecker next;

    /**
     * 查询可支持的厂商通道
     */
    public Pair<Boolean, PushChannel> findChannel(Context context) {
        // Stored before any check runs because subclass isSupported implementations read this
        // field.
        this.context = context;

        // 检查职责链节点，优先级高的处理
        if (next != null) {
            Pair<Boolean, PushChannel> result = next.findChannel(context);
            if (result.first) {
                return result;
            }
        }

        // The checks short-circuit: the brand and extra checks run only when isSupported returns
        // false.
        if (isSupported() || matchesBrand() || isExtraSupported()) {
            return Pair.create(true, createChannel());
        }
        return Pair.create(false, null);
    }

    /**
     * Returns the node that was passed in, so calls can be chained to build a->b->c.
     */
    public ChannelChecker setNext(ChannelChecker next) {
        this.next = next;
        return next;
    }

    /**
     * 是否处理当前厂商
     */
    public abstract boolean matchesBrand();

    /**
     * 系统是否支持当前通道
     */
    public abstract boolean isSupported();

    /**
     * 提供额外的方案支持该品牌的厂商通道
     */
    public boolean isExtraSupported() {
        return false;
    }

    public abstract PushChannel createChannel();

}
