/*
 * Turns buffered analytics records into dispatched analytics events. commitGrouped walks a map
 * from dimension sets to record lists and builds one pooled EventRequest per group. Each request
 * carries the common dimensions, the group's own dimensions without "commitDay", a JSON payload of
 * meta info plus every record's JSON form, and the records' comma-joined arg1 and arg2.
 * commitSingle does the same for a single record under a fixed event id. Both hand the request to
 * dispatchRequest, which wraps it in an AnalyticsEvent, sends it through the EventDispatcher
 * singleton and returns it to the ObjectPool. Records, data arrays and requests go back to the
 * pool as soon as they are consumed.
 */
package analytics.aggregate;

import com.alibaba.analytics.core.model.LogField;
import com.alibaba.appmonitor.event.EventType;
import com.alibaba.appmonitor.model.UTDimensionValueSet;
import com.alibaba.appmonitor.pool.ReuseJSONArray;
import com.alibaba.fastjson.JSON;

import vendor.sdk.analytics.common.CommonDimensions;
import vendor.sdk.analytics.common.MetaInfoProvider;
import vendor.sdk.analytics.model.EventRecord;
import vendor.sdk.analytics.model.EventRequest;
import vendor.sdk.analytics.pool.ObjectPool;
import vendor.sdk.core.base.dispatch.EventDispatcher;
import vendor.sdk.core.base.event.AnalyticsEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventAggregator {


    /**
     * Each map entry yields at most one dispatched request. An entry with an empty list or a
     * dimension set without an event id dispatches nothing, but its dimension set is still
     * recycled. The groups map itself is never cleared, so its keys must not be used after the
     * call.
     */
    public static void commitGrouped(Map<UTDimensionValueSet, List<EventRecord>> groups) {
        Iterator<Map.Entry<UTDimensionValueSet, List<EventRecord>>> entryIterator = groups.entrySet().iterator();



        while(entryIterator.hasNext()) {
            Map.Entry<UTDimensionValueSet, List<EventRecord>> entry = entryIterator.next();
            // The builders are created per entry, so the joined args of one group never carry over
            // into the next.
            StringBuilder arg1Builder = new StringBuilder();
            StringBuilder arg2Builder = new StringBuilder();
            UTDimensionValueSet dimensionSet = entry.getKey();
            List<EventRecord> records = entry.getValue();
            if (records.size() != 0) {


                Integer eventId = dimensionSet.getEventId();
                if (eventId != null) {
                    EventType eventType = EventType.getEventType(eventId);
                    ObjectPool pool = ObjectPool.getInstance();
                    EventRequest request = pool.create(EventRequest.class, new Object[0]);
                    request.eventId = eventId;
                    // Common dimensions are added first so that a key also present in the
                    // dimension set is overwritten by the group's own value.
                    request.args.putAll(CommonDimensions.getDimensions());
                    if (dimensionSet.getMap() != null) {
                        request.args.putAll(dimensionSet.getMap());
                        // The removal happens only inside this branch, so a "commitDay" that comes
                        // from the common dimensions stays when the dimension set has no map.
                        request.args.remove("commitDay");
                    }

                    Map<String, Object> payload = new HashMap<>();
                    payload.put("meta", MetaInfoProvider.getMetaInfo());
                    ReuseJSONArray dataArray = ObjectPool.getInstance().create(ReuseJSONArray.class, new Object[0]);
                    int index = 0;
                    Iterator<EventRecord> recordIterator = records.iterator();

                    while(recordIterator.hasNext()) {
                        EventRecord record = recordIterator.next();
                        dataArray.add(record.toJsonObject());
                        // arg1 and arg2 of all records are joined with commas
                        if (index == 0) {
                            // For records with arg1 "a", "b", "c" the result is "a,b,c". A null
                            // arg is appended as the text "null" by StringBuilder.
                            arg1Builder.append(record.arg1);
                            arg2Builder.append(record.arg2);
                        } else {
                            arg1Builder.append(",");
                            arg1Builder.append(record.arg1);
                            arg2Builder.append(",");
                            arg2Builder.append(record.arg2);
                        }

                        ++index;
                        // The record is recycled right after its JSON form and args have been
                        // read, so nothing may read it later.
                        ObjectPool.getInstance().recycle(record);
                    }

                    payload.put("data", dataArray);
                    // The payload is serialized to a string here, under a key chosen by the event
                    // type, giving {"meta":..., "data":[...]}. Recycling dataArray later cannot
                    // change what was sent.
                    request.args.put(eventType.getAggregateEventArgsKey(), JSON.toJSONString(payload));
                    String joinedArg1 = arg1Builder.toString();
                    String joinedArg2 = arg2Builder.toString();
                    // The joined values go both into the args map under the LogField names and
                    // into the request fields, which dispatchRequest passes positionally to
                    // AnalyticsEvent.
                    request.args.put(LogField.ARG1.toString(), joinedArg1);
                    request.args.put(LogField.ARG2.toString(), joinedArg2);
                    request.arg1 = joinedArg1;
                    request.arg2 = joinedArg2;
                    dispatchRequest(request);
                    ObjectPool.getInstance().recycle(dataArray);
                }
            }

            // Runs for every entry, including the entries that were skipped above.
            ObjectPool.getInstance().recycle(dimensionSet);
        }

    }

    /**
     * The event id is passed as a string. The request is recycled after dispatch, so callers must
     * not touch it afterwards. Unlike dispatchEvent, this method has no null check.
     */
    public static void dispatchRequest(EventRequest request) {
        AnalyticsEvent event = new AnalyticsEvent(request.page, String.valueOf(request.eventId), request.arg1, request.arg2, request.arg3, request.args);
        EventDispatcher.getInstance().dispatch(event);
        ObjectPool.getInstance().recycle(request);
    }


    /**
     * Does nothing when the dimension set has no event id, and in that case the record is not
     * recycled. The dimension set is never recycled by this method.
     */
    public static void commitSingle(UTDimensionValueSet dimensionSet, EventRecord record) {
        Integer eventId = dimensionSet.getEventId();
        if (eventId != null) {
            EventType eventType = EventType.getEventType(eventId);
            EventRequest request = ObjectPool.getInstance().create(EventRequest.class, new Object[0]);
            // sent under event id 6699, the original id goes into the payload as "_event_id"
            request.eventId = 6699;
            // arg1 and arg2 are copied before the record is recycled below.
            request.arg1 = record.arg1;
            request.arg2 = record.arg2;
            request.args.putAll(CommonDimensions.getDimensions());
            if (dimensionSet.getMap() != null) {
                request.args.putAll(dimensionSet.getMap());
                request.args.remove("commitDay");
            }

            Map<String, Object> payload = new HashMap<>();
            payload.put("meta", MetaInfoProvider.getMetaInfo());
            payload.put("_event_id", eventId);
            ReuseJSONArray dataArray = ObjectPool.getInstance().create(ReuseJSONArray.class, new Object[0]);
            dataArray.add(record.toJsonObject());
            ObjectPool.getInstance().recycle(record);
            payload.put("data", dataArray);
            request.args.put(eventType.getAggregateEventArgsKey(), JSON.toJSONString(payload));
            // Only this path writes the event id into args, as the string "6699"; commitGrouped
            // sets no such key.
            request.args.put(LogField.EVENTID.toString(), String.valueOf(6699));
            dispatchRequest(request);
            ObjectPool.getInstance().recycle(dataArray);

        }
    }

    /**
     * Same as dispatchRequest except that a null request is ignored.
     */
    public static void dispatchEvent(EventRequest request) {
        if (request == null) {
            return;
        }

        EventDispatcher.getInstance().dispatch(new AnalyticsEvent(request.page, String.valueOf(request.eventId), request.arg1, request.arg2, request.arg3, request.args));
        ObjectPool.getInstance().recycle(request);
    }
}
