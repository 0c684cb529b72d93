/*
 * Provides one process-wide event bus: posted events go into a single serialized PublishProcessor,
 * and each subscriber asks for one event class and receives only matching events. Because a
 * PublishProcessor keeps no history, subscribers see only events posted after they subscribe.
 * Disposables can be grouped under the subscriber's class name and disposed together by
 * unSubscribe.
 */
package com.garmelix.forestranger.module_base.bus

import com.garmelix.forestranger.module_base.utils.RxUtil
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

class RxBus private constructor() {

    /**
     * Serialized in init so that post calls from different threads reach subscribers one at a
     * time.
     */
    private val bus: FlowableProcessor<Any>

    // Subscriptions grouped by the subscriber's class name
    private val mSubscriptionMap: HashMap<String, CompositeDisposable> by lazy {
        HashMap<String, CompositeDisposable>()
    }

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun <T> toFlowable(eventType: Class<T>): Flowable<T> {
        // ofType also passes subclasses of eventType; the threading comes from
        // RxUtil.rxSchedulerHelper.
        return bus.ofType(eventType).compose(RxUtil.rxSchedulerHelper())
    }

    fun <T> toAsyncFlowable(eventType: Class<T>): Flowable<T> {
        // Events are delivered on the RxJava IO scheduler rather than on the posting thread.
        return bus.ofType(eventType)
            .compose(FlowableTransformer { upstream -> upstream.observeOn(Schedulers.io()) })
    }

    fun <T> toDefaultFlowable(eventType: Class<T>, act: Consumer<T>): Disposable {
        return bus.ofType(eventType).compose(RxUtil.rxSchedulerHelper()).subscribe(act)
    }

    fun hasSubscribers(): Boolean {
        return bus.hasSubscribers()
    }

    fun addSubscription(o: Any, disposable: Disposable) {
        // Keyed by class name, so two instances of one class share a single CompositeDisposable,
        // and unSubscribe on either instance disposes both.
        val key = o.javaClass.name
        if (mSubscriptionMap[key] != null) {
            mSubscriptionMap[key]?.add(disposable)
        } else {
            val compositeDisposable = CompositeDisposable()
            compositeDisposable.add(disposable)
            mSubscriptionMap[key] = compositeDisposable
        }
    }

    fun unSubscribe(o: Any) {
        if (mSubscriptionMap == null) {
            return
        }
        val key = o.javaClass.name
        if (!mSubscriptionMap.containsKey(key)) {
            return
        }
        if (mSubscriptionMap[key] != null) {
            mSubscriptionMap[key]?.dispose()
        }
        // Removing the entry after disposing means a later addSubscription builds a fresh
        // CompositeDisposable, instead of adding to a disposed one that would dispose new entries
        // at once.
        mSubscriptionMap.remove(key)
    }

    /**
     * The holder's instance is created the first time getDefault reads it.
     */
    private object RxBusHolder {
        val sInstance = RxBus()
    }

    init {
        bus = PublishProcessor.create<Any>().toSerialized()
    }

    companion object {
        fun getDefault(): RxBus {
            return RxBusHolder.sInstance
        }

        /**
         * The getter is renamed for Java callers so it doesn't clash with getDefault().
         */
        val default: RxBus @JvmName("defaultOf") get() = getDefault()
    }

}
