/*
 * Builds the app's media player when the service is created and publishes it through a media
 * session. It picks an HTTP data source factory: a Cronet engine from the first enabled,
 * non-fallback provider that builds, otherwise a default factory that uses the WebView user agent.
 * It wraps that factory in a cache-backed source factory, picks buffer settings by UI mode, and
 * joins the local player and a remote player behind one forwarding player. A lock-guarded map of
 * sessions keyed by session id is kept by addSession and removeSession and read by onBind and
 * onStartCommand. onCreate must begin with initialize, and onDestroy must end with
 * releaseResources.
 */
package com.valmevia.playback;

import A.H_2;

import F3.M;

import K.K_2;

import N2.t_2;

import Q1.b_2;

import U1.L;

import X1.j;
import X1.x_2;

import Y6.g;

import a.a_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.lifecycle.y_2;

import b2.A_2;
import b2.m_2;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

import com.valmevia.MainActivity;
import com.valmevia.R;
import com.valmevia.diagnostics.DiagnosticsLog;

import d3.A0_2;
import d3.H0_2;
import d3.T0_2;
import d3.V0_2;
import d3.V_2;
import d3.W0_2;
import d3.X0_2;
import d3.Y0_2;
import d3.l_2;
import d3.n_2;
import d3.r1_2;
import d3.s0_2;
import d3.t0_2;
import d3.v0_2;
import d3.y0_2;

import e3.C_2;
import e3.G_2;
import e3.I_2;

import g1.f_2;

import g6.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import l2.p_2;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

import p.e_2;


/**
 * Media session service that owns the player. It picks the HTTP transport (Cronet when a provider
 * can be built, the default data source otherwise), wraps the player so it can hand over to Cast,
 * and publishes the session with rewind and forward buttons.
 */
public final class PlaybackService extends y_2 {
    public static volatile boolean initialized;
    /**
     * Set in onCreate to the same factory as dataSourceFactory, and cleared in onDestroy; volatile
     * so other threads see either the current factory or null.
     */
    public static volatile x_2 httpFactory;
    /**
     * Starts as a fixed Chrome string. onCreate replaces it with the WebView default user agent,
     * or sets the same fixed string again if that cannot be read.
     */
    public static volatile String userAgent = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Mobile Safari/537.36";
    public static volatile String userAgentOverride;
    /**
     * Holds the forwarding player built in onCreate for code outside the service, and is nulled in
     * onDestroy.
     */
    public static volatile b_2 player;
    /**
     * Not assigned in this class; onDestroy only clears it.
     */
    public static volatile c_2 sharedState;
    /**
     * Created by initialize and returned by onBind for the media3 action. releaseResources clears
     * it, so a later bind for that action gets null.
     */
    public X0_2 binder;
    /**
     * Created on first use by getSessionService and reused after that.
     */
    public s0_2 sessionService;
    public SessionCallback sessionListener;
    /**
     * Becomes true once a start intent carries a uid extra equal to the session service's p. After
     * that, onStartCommand skips the uid check, and a custom notification intent without an action
     * no longer stops the service.
     */
    public boolean uidMatched;
    public A_2 exoPlayer;
    public b_2 castPlayer;
    public A0_2 mediaSession;
    public x_2 dataSourceFactory;
    public CronetEngine cronetEngine;
    /**
     * Guards every read and write of sessions.
     */
    public final Object sessionLock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a session's id (session.a.i) to the session. Each id may belong to only one session at
     * a time.
     */
    public final e_2 sessions = new e_2(0);

    /**
     * Builds controller info for a media button intent. Only onStartCommand calls it, and it
     * discards the result.
     */
    public static y0_2 createMediaButtonControllerInfo(Intent intent) {
        ComponentName component = intent.getComponent();
        // With no explicit component, the package name falls back to the media3 service action
        // string.
        String packageName = component != null ? component.getPackageName() : "androidx.media3.session.MediaSessionService";
        Bundle bundle = new Bundle();
        bundle.putString("androidx.media3.session.hint.controller_info_type", "android.intent.action.MEDIA_BUTTON");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            bundle.putBundle("androidx.media3.session.hint.intent_extras", extras);
        }
        Uri data = intent.getData();
        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            bundle.putString("androidx.media3.session.hint.session_id", Objects.equals(data.getScheme(), "androidx") && Objects.equals(data.getAuthority(), "media3.session") && !pathSegments.isEmpty() ? pathSegments.get(0) : "");
        }
        return new y0_2(new I_2(packageName, -1, -1), 1010001300, 9, false, null, bundle);
    }

    /**
     * Registers a session under its id. Re-adding the same session is accepted and changes nothing
     * else. A different session with an id already in use fails the uniqueness check, and so does
     * a session that is already released.
     */
    public final void addSession(A0_2 session) {
        a_2.r(
                "session is already released",
                !session.a.k());
        A0_2 existing;
        synchronized (this.sessionLock) {
            existing = (A0_2) this.sessions.get(session.a.i);
            a_2.r(
                    "Session ID should be unique",
                    existing == null || existing == session);
            this.sessions.put(session.a.i, session);
        }
        // The V0_2 task is posted to the main thread only on the first add, so the repeated calls
        // from onBind and onStartCommand do not post it again.
        if (existing == null) {
            L.V(this.mainHandler, new V0_2(this, session, 0));
        }
    }

    /**
     * Returns one shared session service and creates it on the first call. The argument is used
     * only then; later calls ignore it.
     */
    public final s0_2 getSessionService(l_2 optionalSessionServiceContext) {
        if (this.sessionService == null) {
            if (optionalSessionServiceContext == null) {
                // Without a context argument, a base context must already exist, so this path
                // fails before onCreate has run.
                a_2.B(getBaseContext(), "Accessing service context before onCreate()");
                Context applicationContext = getApplicationContext();
                H4.l_2 providerBuilder = new H4.l_2(applicationContext);
                // The builder's b flag must be false before it builds and is set true afterwards,
                // so each builder produces a single provider.
                a_2.G(!providerBuilder.b);
                l_2 provider = new l_2(providerBuilder);
                providerBuilder.b = true;
                optionalSessionServiceContext = provider;
            }
            if (this.sessionListener == null) {
                this.sessionListener = new SessionCallback(this);
            }
            SessionCallback listener = this.sessionListener;
            this.sessionService = new s0_2(this, optionalSessionServiceContext, listener);
        }
        return this.sessionService;
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while sessions are added or
     * removed.
     */
    public final ArrayList getSessions() {
        synchronized (this.sessionLock) {
            e_2 sessionMap = this.sessions;
            ArrayList<A0_2> result = new ArrayList<>(sessionMap.size());
            Iterator it = ((p.d_2) sessionMap.values()).iterator();
            while (it.hasNext()) {
                result.add((A0_2) ((p.a_2) it).next());
            }
            return result;
        }
    }

    /**
     * Matches by session id only, not by instance.
     */
    public final boolean hasSession(A0_2 session) {
        boolean contains;
        synchronized (this.sessionLock) {
            contains = this.sessions.containsKey(session.a.i);
        }
        return contains;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);
        String action = intent.getAction();
        // Only the media3 session action and the legacy browser action are answered; every other
        // action, or none, gets null.
        if (action != null) {
            if (action.equals("androidx.media3.session.MediaSessionService")) {
                return this.binder;
            }
            if (action.equals("android.media.browse.MediaBrowserService")) {
                if (TextUtils.isEmpty("android.media.session.MediaController")) {
                    throw new IllegalArgumentException("packageName should be nonempty");
                }
                Bundle bundle = Bundle.EMPTY;
                // Binding for the legacy browser action before onCreate has set mediaSession
                // throws here.
                A0_2 session = this.mediaSession;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                addSession(session);
                H0_2 impl = session.a;
                Y0_2 browserService;
                // The legacy browser service is created at most once per session impl, under that
                // impl's a_3 lock, and is built with the impl's token. It then answers the bind
                // with a fresh intent that carries only the browser action.
                synchronized (impl.a_3) {
                    if (impl.x == null) {
                        G_2 token = ((C_2) impl.h.n.k).c;
                        Y0_2 created = new Y0_2(impl);
                        created.a(token);
                        impl.x = created;
                    }
                    browserService = impl.x;
                }
                return browserService.onBind(new Intent("android.media.browse.MediaBrowserService"));
            }
        }
        return null;
    }

    @Override
    public final void onCreate() {
        // initialize has to run first. It performs the superclass onCreate and creates the binder
        // that onBind hands out.
        initialize();
        DiagnosticsLog.record("PlaybackService.onCreate");
        Object userAgentResult;
        try {
            String defaultUserAgent = WebSettings.getDefaultUserAgent(this);
            Intrinsics.checkNotNullExpressionValue(defaultUserAgent, "getDefaultUserAgent(...)");
            // Strips the WebView marker, so "...; wv) AppleWebKit..." becomes "...)
            // AppleWebKit...". Any throw from WebSettings is turned into a Result failure instead
            // of ending onCreate.
            userAgentResult = StringsKt.replace(defaultUserAgent, "; wv", "", false);
        } catch (Throwable th) {
            userAgentResult = ResultKt.createFailure(th);
        }
        // Fall back to a fixed Chrome user agent when the WebView one could not be read.
        String effectiveUserAgent = (String) (userAgentResult instanceof Result.Failure
                ? "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Mobile Safari/537.36"
                : userAgentResult);
        userAgent = effectiveUserAgent;
        // The default factory is always built, with the user agent in n and l set true. It is used
        // only if no Cronet engine can be built.
        O2.e_2 defaultHttpFactory = new O2.e_2(1);
        x_2 selectedHttpFactory = defaultHttpFactory;
        defaultHttpFactory.n = effectiveUserAgent;
        defaultHttpFactory.l = true;
        List<CronetProvider> allProviders = CronetProvider.getAllProviders(this);
        ArrayList<CronetProvider> providers = new ArrayList<>(allProviders);
        // Walks backwards so that removing an entry does not shift the indices still to be
        // checked. Disabled providers and the one named Fallback-Cronet-Provider are dropped
        // before sorting with g(1).
        for (int index = providers.size() - 1; index >= 0; index--) {
            if (!providers.get(index).isEnabled()
                    || "Fallback-Cronet-Provider".equals(providers.get(index).getName())) {
                providers.remove(index);
            }
        }
        Collections.sort(providers, new g(1));
        int providerIndex = 0;
        CronetEngine engine;
        // Tries providers in sorted order and keeps the first engine that builds. A
        // SecurityException or UnsatisfiedLinkError is logged and the next provider is tried. Any
        // other throwable leaves onCreate. An empty list ends the loop at once with engine null.
        while (true) {
            if (providerIndex >= providers.size()) {
                U1.b_2.m("CronetUtil", "CronetEngine could not be built.");
                engine = null;
                break;
            }
            String name = providers.get(providerIndex).getName();
            try {
                engine = providers.get(providerIndex).createBuilder().build();
                U1.b_2.b("CronetUtil", "CronetEngine built using " + name);
                break;
            } catch (SecurityException unused) {
                U1.b_2.m("CronetUtil",
                        "Failed to build CronetEngine. Please check that the process has android.permission.ACCESS_NETWORK_STATE.");
            } catch (UnsatisfiedLinkError unused2) {
                U1.b_2.m("CronetUtil",
                        "Failed to link Cronet binaries. Please check that native Cronet binaries arebundled into your app.");
            }
            providerIndex++;
        }
        // The Cronet factory replaces the default one. It runs on an l3.c_2 executor and gets the
        // same user agent in m.
        if (engine != null) {
            DiagnosticsLog.record("PlaybackService HTTP transport=Cronet provider=" + engine.getVersionString());
            this.cronetEngine = engine;
            l3.c_2 executor = new l3.c_2(0);
            Z1.c_2 cronetHttpFactory = new Z1.c_2(engine, executor);
            selectedHttpFactory = cronetHttpFactory;
            cronetHttpFactory.m = effectiveUserAgent;
        } else {
            DiagnosticsLog.record("PlaybackService HTTP transport=DefaultHttpDataSource");
        }
        this.dataSourceFactory = selectedHttpFactory;
        httpFactory = selectedHttpFactory;
        // The cache-backed source factory takes its directory from MediaCache, uses the chosen
        // HTTP factory as m and sets j to 2. The PlaybackDispatcher below wraps it.
        t_2 sourceFactory = new t_2();
        sourceFactory.l = new X1.t_2();
        sourceFactory.k = MediaCache.INSTANCE.directory(this);
        x_2 factory = this.dataSourceFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("httpFactory");
            throw null;
        }
        sourceFactory.m = factory;
        sourceFactory.j = 2;
        PlaybackDispatcher wrappedSourceFactory = new PlaybackDispatcher(0, sourceFactory);
        Object systemService = getSystemService("uimode");
        UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        b2.g loadControl;
        // TV devices get a smaller buffer window.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            // The TV values are checked in pairs by b2.g.a against the bound named beside them,
            // for example maxBufferMs 30000 against minBufferMs 10000, and bufferForPlaybackMs
            // 1500 against 0. Both branches use the same map entry under c2.k_2.c.a.
            HashMap map = new HashMap<>();
            map.put(c2.k_2.c.a, 144179200);
            b2.g.a(1500, 0, "bufferForPlaybackMs", "0");
            b2.g.a(3000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            b2.g.a(10000, 1500, "minBufferMs", "bufferForPlaybackMs");
            b2.g.a(10000, 3000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            b2.g.a(30000, 10000, "maxBufferMs", "minBufferMs");
            p2.e_2 allocator = new p2.e_2();
            loadControl = new b2.g(allocator, 10000, 10000, 30000, 30000, 1500, 1500, 3000, 3000, false, map);
        } else {
            // Outside TV mode, the load control is built directly with larger windows and a true
            // flag, and without the pairwise checks.
            HashMap map = new HashMap<>();
            map.put(c2.k_2.c.a, 144179200);
            p2.e_2 allocator = new p2.e_2();
            loadControl = new b2.g(allocator, 50000, 1000, 50000, 50000, 1000, 1000, 2000, 1000, true, map);
        }
        // Each setter is guarded by a_2.G(!z), and z is set true just before the player is built,
        // so the builder cannot be changed or reused after that.
        m_2 playerBuilder = new m_2(this);
        t2.l_2 loadPolicy = new t2.l_2();
        p_2 mediaSourceFactory = new p_2(wrappedSourceFactory, loadPolicy);
        a_2.G(!playerBuilder.z);
        playerBuilder.d = new S1.d_2(2, mediaSourceFactory);
        PlaybackRenderersFactory renderersFactory = new PlaybackRenderersFactory(this);
        a_2.G(!playerBuilder.z);
        playerBuilder.c = new S1.d_2(3, renderersFactory);
        a_2.G(!playerBuilder.z);
        playerBuilder.f = new S1.d_2(1, loadControl);
        a_2.G(!playerBuilder.z);
        playerBuilder.o = 10000L;
        a_2.G(!playerBuilder.z);
        playerBuilder.p = 10000L;
        a_2.G(!playerBuilder.z);
        playerBuilder.z = true;
        A_2 localPlayer = new A_2(playerBuilder);
        localPlayer.S0(new R1.f_2(3, 0, 1, 1, 0, false, true), true);
        localPlayer.T1();
        if (!localPlayer.j0) {
            localPlayer.y.k(true);
        }
        this.exoPlayer = localPlayer;
        // The remote player becomes the active one only when its w field is non-null; otherwise
        // the local player is active. Both players and the active choice go into the holder behind
        // the forwarding player.
        K_2 castContextBuilder = new K_2(this);
        a_2.G(!castContextBuilder.k);
        castContextBuilder.k = true;
        Q1.x_2 remotePlayer = new Q1.x_2(castContextBuilder);
        J1.b_2 activePlayer = remotePlayer.w != null ? remotePlayer : localPlayer;
        Q1.c_2 playerHolder = new Q1.c_2(localPlayer, remotePlayer, activePlayer);
        b_2 forwardingPlayer = new b_2(playerHolder);
        // The listener is attached to the forwarding player, so it follows whichever player is
        // active.
        forwardingPlayer.f0(new PlayingListener(this));
        this.castPlayer = forwardingPlayer;
        PlaybackService.player = forwardingPlayer;
        b_2 currentPlayer = this.castPlayer;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        // The session sees only the forwarding player, never the local player directly.
        SessionPlayer sessionPlayer = new SessionPlayer(currentPlayer);
        H4.l_2 providerBuilder = new H4.l_2(this);
        a_2.G(!providerBuilder.b);
        l_2 notificationProvider = new l_2(providerBuilder);
        providerBuilder.b = true;
        notificationProvider.e = R.drawable.ic_notification;
        // The notification provider, with its small icon set, is handed over on the main thread
        // through a d2.y_2 task.
        L.V(this.mainHandler, new d2.y_2(this, notificationProvider, 9));
        t0_2 sessionBuilder = new t0_2(this, sessionPlayer);
        // A null route gives request code 0 and no route extra. On S and later, a_2.t checks that
        // this PendingIntent opens an activity.
        PendingIntent contentIntent = createContentIntent(null);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.S) {
            a_2.t(contentIntent.isActivity());
        }
        sessionBuilder.e = contentIntent;
        // This is a separate SessionCallback instance from the sessionListener field.
        sessionBuilder.d = new SessionCallback(this);
        a_2.G(!sessionBuilder.n);
        sessionBuilder.n = true;
        // Below O_MR1, the bitmap size is raised to at least 320 dp in pixels. For example, at
        // density 2.0 the result is at least 640.
        int bitmapSize = H0_2.F.get();
        Context context = sessionBuilder.a_3;
        if (sdkInt < Build.VERSION_CODES.O_MR1) {
            bitmapSize = Math.max(bitmapSize,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, context.getResources().getDisplayMetrics()));
        }
        U1.e_2 bitmapLoader = sessionBuilder.h;
        // Without a loader on the builder, a new j loader is made with that size; an existing
        // loader is wrapped in H_2 with it.
        if (bitmapLoader == null) {
            A.a_2 loaderBuilder = new A.a_2(context);
            loaderBuilder.b = bitmapSize;
            loaderBuilder.a = true;
            sessionBuilder.h = new j(loaderBuilder);
        } else {
            sessionBuilder.h = new H_2(bitmapLoader, bitmapSize, 8);
        }
        // Only on Q is another wrapper added, using display sizes that are computed once per
        // process and cached in t0_2.o.
        if (sdkInt == Build.VERSION_CODES.Q) {
            U1.e_2 currentLoader = sessionBuilder.h;
            AtomicReference sizeCache = t0_2.o;
            g5.a_2 displaySizes = (g5.a_2) sizeCache.get();
            if (displaySizes == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // Derives the other orientation from the gap between the real and usable sizes.
                // With size 1080x2220 and real size 1080x2340, the rotated size is 2340x960. max
                // is max(180, 370) = 370 and rotatedMax is max(390, 160) = 390, so {370, 390} is
                // cached.
                int rotatedWidth = realHeight - (realWidth - size.x);
                int rotatedHeight = realWidth - (realHeight - size.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                int max = Math.max(size.x / 6, size.y / 6);
                int rotatedMax = Math.max(rotatedSize.x / 6, rotatedSize.y / 6);
                displaySizes = new g5.a_2(new int[]{max, rotatedMax});
                sizeCache.set(displaySizes);
            }
            sessionBuilder.h = new e3.H_2(28, currentLoader, displaySizes, false);
        }
        U1.e_2 innerLoader = sessionBuilder.h;
        // The H_2 wrapper with code 27 is always the outermost loader, on every SDK level.
        sessionBuilder.h = new e3.H_2(27, innerLoader);
        PendingIntent sessionActivity = sessionBuilder.e;
        ImmutableList customLayout = sessionBuilder.j;
        ImmutableList mediaButtonPreferences = sessionBuilder.k;
        ImmutableList commandButtonsForMediaItems = sessionBuilder.l;
        v0_2 callback = sessionBuilder.d;
        U1.e_2 finalLoader = sessionBuilder.h;
        Context builderContext = sessionBuilder.a_3;
        String sessionId = sessionBuilder.c;
        SessionPlayer builderPlayer = sessionBuilder.b;
        Bundle tokenExtras = sessionBuilder.f;
        Bundle sessionExtras = sessionBuilder.g;
        boolean playIfSuppressed = sessionBuilder.i;
        boolean periodicPositionUpdates = sessionBuilder.m;
        // Every constructor argument is read from the builder's fields after all the changes
        // above, so the session gets the wrapped loader and the content intent.
        A0_2 session = this.mediaSession = new A0_2(builderContext, sessionId, builderPlayer, sessionActivity, customLayout,
                mediaButtonPreferences, commandButtonsForMediaItems, callback, tokenExtras, sessionExtras, finalLoader,
                playIfSuppressed, periodicPositionUpdates);
        // Two buttons are built with the codes 11 and 12. The same immutable list is stored in the
        // impl's C, in the legacy stub's x before its Z() call, and is then sent through impl.e.
        d3.d_2[] commandButtons = new d3.d_2[2];
        d3.c_2 rewindButton = new d3.c_2(57376);
        rewindButton.f = "Rewind 10 seconds";
        rewindButton.c(11);
        commandButtons[0] = rewindButton.a();
        d3.c_2 forwardButton = new d3.c_2(57375);
        forwardButton.f = "Forward 10 seconds";
        forwardButton.c(12);
        commandButtons[1] = forwardButton.a();
        ImmutableList<d3.d_2> buttonList = ImmutableList.copyOf(ArraysKt.asList(commandButtons));
        H0_2 impl = session.a;
        impl.C = buttonList;
        T0_2 legacyStub = impl.h;
        legacyStub.x = buttonList;
        legacyStub.Z();
        impl.e(new PlaybackDispatcher(28, buttonList));
    }

    @Override
    public final void onDestroy() {
        DiagnosticsLog.record("PlaybackService.onDestroy");
        httpFactory = null;
        player = null;
        sharedState = null;
        PlaybackState.active.setValue(false);
        A0_2 session = this.mediaSession;
        if (session != null) {
            // Removes the session from the global A0_2.c registry under its lock and then calls
            // t() on the impl. Any Exception is swallowed, so the players, the engine and the
            // superclass are still released.
            try {
                synchronized (A0_2.b) {
                    A0_2.c.remove(session.a.i);
                }
                session.a.t();
            } catch (Exception unused) {
            }
        }
        // Only one player is released here: the forwarding player when it exists, otherwise the
        // local player alone.
        F0.b_2 forwardingPlayer = this.castPlayer;
        if (forwardingPlayer != null) {
            forwardingPlayer.a();
        } else {
            A_2 localPlayer = this.exoPlayer;
            if (localPlayer != null) {
                localPlayer.a();
            }
        }
        // The engine built in onCreate is shut down after the players are released. One that is
        // still finishing a request refuses, and the rest is still released.
        CronetEngine engine = this.cronetEngine;
        if (engine != null) {
            this.cronetEngine = null;
            try {
                engine.shutdown();
            } catch (IllegalStateException unused) {
            }
        }
        // releaseResources must come last because it runs the superclass onDestroy.
        releaseResources();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            if (this.sessionListener == null) {
                this.sessionListener = new SessionCallback(this);
            }
            SessionCallback listener = this.sessionListener;
            Uri data = intent.getData();
            // For both actions, the target is the session whose a.b equals the intent's data.
            // Without data or a match, mediaSession is registered and used instead.
            if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction()) || "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION".equals(intent.getAction())) {
                A0_2 session = null;
                if (data != null) {
                    synchronized (this.sessionLock) {
                        Iterator it = ((p.d_2) this.sessions.values()).iterator();
                        while (true) {
                            if (!((p.a_2) it).hasNext()) {
                                break;
                            }
                            A0_2 candidate = (A0_2) ((p.a_2) it).next();
                            if (Objects.equals(candidate.a.b, data)) {
                                session = candidate;
                                break;
                            }
                        }
                    }
                }
                if (session == null) {
                    createMediaButtonControllerInfo(intent);
                    session = this.mediaSession;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("session");
                        throw null;
                    }
                    addSession(session);
                }
                if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())) {
                    H0_2 impl = session.a;
                    // Media button intents are posted to the session impl's handler l rather than
                    // handled on this thread.
                    impl.l.post(new d2.y_2(impl, intent, 8));
                } else {
                    BaseBundle extras = intent.getExtras();
                    Object actionValue = extras != null ? extras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION") : null;
                    String customAction = actionValue instanceof String ? (String) actionValue : null;
                    // A custom notification intent without a string action stops the foreground
                    // service unless the uid already matched.
                    if (customAction == null) {
                        if (this.uidMatched) {
                            return START_STICKY;
                        }
                        stopForegroundService();
                        return START_STICKY;
                    }
                    BaseBundle actionExtras = intent.getExtras();
                    Object extrasValue = actionExtras != null ? actionExtras.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS") : null;
                    // Action extras fall back to Bundle.EMPTY when missing or not a Bundle.
                    Bundle customExtras = extrasValue instanceof Bundle ? (Bundle) extrasValue : Bundle.EMPTY;
                    s0_2 service = getSessionService(null);
                    d3.y_2 controller = service.b(session);
                    // Without a controller from service.b for this session, the custom action is
                    // dropped. Otherwise it runs on a new Handler bound to the looper from
                    // session.a.t.a_3.d1().
                    if (controller != null) {
                        L.V(new Handler(session.a.t.a_3.d1()), new G3.i_2(service, session, customAction, customExtras, controller));
                    }
                }
            }
            // The uid is checked only until it first matches. A start intent whose uid differs
            // from the session service's p stops the service.
            if (!this.uidMatched && intent.hasExtra("androidx.media3.session.intent.uid")) {
                String stringExtra = intent.getStringExtra("androidx.media3.session.intent.uid");
                boolean matches = Objects.equals(getSessionService(null).p, stringExtra);
                this.uidMatched = matches;
                if (!matches) {
                    U1.b_2.m("MSessionService", "Terminating service that was started by a stale start intent");
                    stopForegroundService();
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        F0.b_2 current = this.castPlayer;
        // A null castPlayer logs playing=false and falls through to stopSelf.
        DiagnosticsLog.record("PlaybackService.onTaskRemoved playing=" + (current != null ? current.a_3.D() : false));
        F0.b_2 active = this.castPlayer;
        // Keep running while something is playing, unless the playback state is 0.
        if (active != null && active.a_3.D()) {
            F0.b_2 checked = this.castPlayer;
            if (checked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
                throw null;
            }
            // The null check repeats a test already made, since castPlayer was just read as
            // non-null. While playing, only a value of 0 from f1() lets the service stop.
            if (checked.a_3.f1() != 0) {
                return;
            }
        }
        stopSelf();
    }

    /**
     * Pairs with releaseResources: this one calls the superclass onCreate and creates the binder;
     * that one calls the superclass onDestroy and drops the binder.
     */
    public final void initialize() {
        super.onCreate();
        this.binder = new X0_2(this);
    }

    public final void releaseResources() {
        super.onDestroy();
        // The session service is told to release through a() before the binder's state is cleared.
        s0_2 service = this.sessionService;
        if (service != null) {
            service.a();
        }
        X0_2 currentBinder = this.binder;
        if (currentBinder != null) {
            // Clears the binder's d collection and pending handler messages. Each connection in f
            // is passed to r1_2.i before the set is emptied, and the binder is then nulled so it
            // is not reused.
            currentBinder.d.clear();
            currentBinder.e.removeCallbacksAndMessages(null);
            Set<n_2> connections = currentBinder.f;
            for (n_2 connection : connections) {
                r1_2.i(connection);
            }
            connections.clear();
            this.binder = null;
        }
    }

    public final void disconnectSession(A0_2 session, boolean stopMediaSessionService) {
        // The session service's c decides, from the caller's flag, whether the service should
        // stop. That answer is passed into the V_2 task run through M.h0.
        boolean shouldStop = getSessionService(null).c(stopMediaSessionService);
        s0_2 sessionService = getSessionService(null);
        e1.l_2 future = M.h0(new V_2(sessionService, session, shouldStop));
        W0_2 fallback = new W0_2(0, this);
        // The catching future handles a RuntimeException from the task with the W0_2 fallback. It
        // is registered on future.k with the direct executor, so it runs on whichever thread
        // completes the future.
        h5.a_2 catchingFuture = new h5.a_2();
        catchingFuture.q = future;
        catchingFuture.r = RuntimeException.class;
        catchingFuture.s = fallback;
        future.k.a(catchingFuture, MoreExecutors.directExecutor());
    }

    /**
     * The session must already be registered, or the check fails. Unlike addSession, the V0_2 task
     * (mode 1) is posted on every successful removal.
     */
    public final void removeSession(A0_2 session) {
        synchronized (this.sessionLock) {
            a_2.r(
                    "session not found",
                    this.sessions.containsKey(session.a.i));
            this.sessions.remove(session.a.i);
        }
        L.V(this.mainHandler, new V0_2(this, session, 1));
    }

    public final PendingIntent createContentIntent(String route) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing
        // MainActivity on top is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (route != null) {
            intent.putExtra("com.valmevia.extra.ROUTE", route);
        }
        // The request code is the route's hash, or 0 with no route, so each route keeps its own
        // PendingIntent. With FLAG_UPDATE_CURRENT, repeating a route
        // refreshes its extras.
        PendingIntent activity = PendingIntent.getActivity(this, route != null ? route.hashCode() : 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    public final void stopForegroundService() {
        // The channel name comes from the provider's string resource b, and the channel id
        // default_channel_id is shared with other notifications.
        s0_2 sessionService = getSessionService(null);
        l_2 provider = sessionService.r;
        String string = provider.a_3.getString(provider.b);
        int sdkInt = Build.VERSION.SDK_INT;
        NotificationManager notificationManager = sessionService.l;
        // The channel is created only when it is missing, with IMPORTANCE_LOW.
        // Badges are turned off only when sdkInt is 27 or lower.
        if (notificationManager.getNotificationChannel("default_channel_id") == null) {
            NotificationChannel notificationChannel = new NotificationChannel("default_channel_id", string, NotificationManager.IMPORTANCE_LOW);
            if (sdkInt <= Build.VERSION_CODES.O_MR1) {
                notificationChannel.setShowBadge(false);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // On S and later, display of this notification is deferred. It alerts once, has low
        // priority, is not ongoing and uses the stop icon.
        f_2 notificationBuilder = new f_2(this, "default_channel_id");
        if (sdkInt >= Build.VERSION_CODES.S) {
            notificationBuilder.t = Notification.FOREGROUND_SERVICE_DEFERRED;
        }
        notificationBuilder.d(Notification.FLAG_ONLY_ALERT_ONCE, true);
        notificationBuilder.v.icon = R.drawable.ic_stop_notification;
        notificationBuilder.r = Notification.PRIORITY_LOW;
        notificationBuilder.d(Notification.FLAG_ONGOING_EVENT, false);
        Notification notification = notificationBuilder.b();
        Pair<Integer, Notification> pair = new Pair<>(20938, notification);
        // Posts the notification under id 20938 through L.b0 before the session service is
        // released and the foreground notification is removed. stopSelf then ends the service.
        L.b0(this, pair.first, pair.second);
        getSessionService(null).a();
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }
}
