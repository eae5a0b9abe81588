// Preset page-inspector hook, injected after each page finishes when no remote script is set.
(function () {
  if (window.__campusInspect__) return;
  window.__campusInspect__ = { loadedAt: Date.now(), url: location.href };
})();
