/*
 * Runnable that registers a topic and subtopic pair with the client's mass service and logs any
 * exception instead of throwing it.
 */
package mass.client;

import com.taobao.accs.utl.ALog;
import com.taobao.mass.MassClient;

public class TopicRegisterTask implements Runnable {

    public final MassClient client;
    public final String topic;
    public final String subtopic;

    public TopicRegisterTask(MassClient client, String topic, String subtopic) {
        this.client = client;
        this.topic = topic;
        this.subtopic = subtopic;
    }

    @Override
    public void run() {
        try {
            // The service is fetched when the task runs, not when it is constructed.
            client.getMassService().registerTopic(topic, subtopic);
        } catch (Exception e) {
            ALog.e(MassClient.TAG, "registerTopic error", e);
        }
    }
}
