package app.page.load

import page.extension.api.PageLifecycle

/**
 * Page生命周期监听器
 *
 */
public interface PageObserver : PageLifecycle
