/*
 * Gives Simplified Chinese message text for the command package as ListResourceBundle rows.
 * getBundle uses it for a zh locale, and for zh_TW it sits behind the zh_TW bundle as the next
 * fallback, so keys missing there are resolved here.
 */
package com.ibm.ivj.eab.command;

import java.util.ListResourceBundle;

/**
 * Application Resource Bundle.
 *
 * <p>Simplified chinese variant.</p>
 */
public class CommandResourceBundle_zh extends ListResourceBundle {

    /**
     * No-argument public constructor that getBundle calls reflectively.
     */
    public CommandResourceBundle_zh() {
        super();
    }

    /**
     * Called by ListResourceBundle when it first fills its lookup map.
     */
    protected java.lang.Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key/message pairs; order is free since lookup is by key, and a key repeated in a
     * later row would silently replace the earlier one.
     */
    static final Object[][] contents = {
        {"IVJC0850__No_output_candid", "IVJC0850: 没有输出候选与从连接器返回的数据匹配。"},
        {"IVJC0856__connect_throws_L", "IVJC0856: 连接抛出 LogonException"},
        {"IVJC0857__connect_throws_N", "IVJC0857: 连接抛出 NoConnectionAvailableException"},
        {"IVJC0858__connect_throws_A", "IVJC0858: 连接抛出 AlreadyConnectedException"},
        {"IVJC0859__connect_throws_C", "IVJC0859: 连接抛出 CommunicationException"},
        {"IVJC0860__disconnect_throw", "IVJC0860: 断开连接抛出 NotConnectedException"},
        {"IVJC0861__disconnect_throw", "IVJC0861: 断开连接抛出 CommunicationException"},
        {"IVJC0864__Communication_no", "IVJC0864: 未提供通信"},
        {"IVJC0865__InteractionSpeci", "IVJC0865: 未提供交互规范 "},
        {"IVJC0862__execute_throws_C", "IVJC0862: 执行抛出 ConnectorException"},
        {"IVJC0863__disconnect_after", "IVJC0863: 在执行失败的异常之后断开连接 "},
        {"IVJC0855__Unable_to_stop_c", "IVJC0855: 不能停止通信。"},
        {"IVJC0851__connect_throws_L", "IVJC0851: 连接抛出 LogonException"},
        {"IVJC0852__connect_throws_N", "IVJC0852: 连接抛出 NoConnectionAvailableException"},
        {"IVJC0853__connect_throws_A", "IVJC0853: 连接抛出 AlreadyConnectedException"},
        {"IVJC0854__connect_throws_C", "IVJC0854: 连接抛出 CommunicationException"},
        {"IVJC0866__SelectorRecord.s", "IVJC0866: SelectorRecord.setBytes(): 多于一个的候选匹配。"},
    };
}
