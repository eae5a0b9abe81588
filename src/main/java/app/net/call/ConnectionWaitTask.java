/*
 * Waits a bounded time for a DEFAULT session from the provider, then records two things in the
 * request statistic: how long the wait took and whether a session came back. It then lets the
 * owning NetworkTask resolve a final session and send its configured request over it.
 */
package app.net.call;

import anet.channel.statist.RequestStatistic;

import core.net.Session;
import core.net.SessionProvider;
import core.net.session.SessionType;
import core.net.util.SessionTarget;

/**
 * call network to wait return
 *
 */
public class ConnectionWaitTask implements Runnable {
    public final NetworkTask owner;
    public final SessionProvider waiter;
    public final SessionTarget statsInput;
    public final RequestStatistic rs;
    public final SessionTarget statistic;
    public final boolean flag;

    public ConnectionWaitTask(NetworkTask owner, SessionProvider waiter, SessionTarget s, RequestStatistic rs, SessionTarget ss, boolean flag) {
        this.owner = owner;
        this.waiter = waiter;
        this.statsInput = s;
        this.rs = rs;
        this.statistic = ss;
        this.flag = flag;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Blocks the running thread for up to the 3000L limit. A null result is not an error here
        // and is still handed to resolveSession below.
        Session session = waiter.getSession(statsInput, SessionType.DEFAULT, 3000L);
        rs.connWaitTime = System.currentTimeMillis() - start;
        // True only when the provider returned a session within the limit.
        rs.spdyRequestSend = session != null;
        session = owner.resolveSession(session, waiter, statistic, flag);
        owner.sendRequest(session, owner.context.config.getRequest());
    }
}
