/*
 * Wires a graph of chat provider objects, all at construction time. The ChatModule constructor
 * builds each provider from its module arguments and from fields it has already assigned, so
 * statement order is dependency order. ChatBindings and ContentBindings each take a finished
 * ChatModule and read its public fields to build more factories. They gather these into lookup
 * tables keyed by string or by view class, and into a ProviderSet. Most stored providers are
 * passed through ScopedProviders.self, while some factories are kept bare or built inline as
 * inputs to others.
 */
package unnamed;

public final class ChatModule implements UserSession {

  /**
   * Points back at this instance; ChatBindings keeps the ChatModule it is given in a field of the
   * same name.
   */
  public final ChatModule self;
  /**
   * Holds the fifth constructor argument, not the CoreModule parameter that is also called me
   * inside the constructor; in the constructor only jvMessageSource reads this field.
   */
  public final ImageModule me;
  public InstanceProvider meId;
  public InstanceProvider meUrlPath;
  public InstanceProvider statusUrlPath;
  public InstanceProvider meHistory;
  public UserFactory user;
  public InstanceProvider userName;
  public InstanceProvider userTitle;
  public InstanceProvider userPhoto;
  public InstanceProvider userTyping;
  public InstanceProvider messageId;
  public MessageAckFactory messageAck;
  public InstanceProvider textPlain;
  public InstanceProvider imageAny;
  public InstanceProvider imageJpeg;
  public InstanceProvider imagePng;
  public InstanceProvider imageGif;
  public InstanceProvider videoAny;
  public InstanceProvider videoMp4;
  public InstanceProvider audioMpeg;
  public InstanceProvider applicationAny;
  public InstanceProvider applicationZip;
  public InstanceProvider chatRate;
  public InstanceProvider contentMap;
  public InstanceProvider contentHandler;
  public InstanceProvider urlsProvider;
  public InstanceProvider url;
  public MessageAckFactory urlFlow;
  public PairFactory chatMessageProvider;
  public TypingFactory jvMessageSource;
  public InstanceProvider chatSource;
  public InstanceProvider userSource;
  public InstanceProvider messageSource;
  public InstanceProvider typingSource;
  public InstanceProvider secondaryUrlPath;

  /**
   * Each statement reads only parameters and fields assigned above it, because a reference field
   * read before its assignment is still null. circlePlayConfig feeds only meHistory, and
   * chatMessageSpritesImageConfig feeds only imageJpeg.
   */
  public ChatModule(CoreModule me, HistoryModule circlePlayConfig, UserModule userPhotoBuilderConfig, ImageModule chatMessageSpritesImageConfig, ImageModule chatMessageImageConfig) {
    this.self = this;
    this.me = chatMessageImageConfig;
    // Here me is the CoreModule parameter, which shadows the field. The same parameter later
    // builds UrlPathFactory(me, 0) for secondaryUrlPath, differing from meUrlPath only by the
    // trailing int.
    this.meId = ScopedProviders.self(new IdFactory(me, 2));
    this.meUrlPath = ScopedProviders.self(new UrlPathFactory(me, 1));
    this.statusUrlPath = ScopedProviders.self(new StatusFactory(userPhotoBuilderConfig, this.meId, this.meUrlPath));
    this.meHistory = ScopedProviders.self(new HistoryFactory(circlePlayConfig, 2));
    // Kept as a bare UserFactory rather than wrapped, and passed into userTitle below.
    this.user = new UserFactory(userPhotoBuilderConfig, this.meHistory);
    this.userName = ScopedProviders.self(new UserNameFactory(me, 2));
    // The two factories nested here are created inline and reached only through userTitle. It
    // needs statusUrlPath, user, userName and meHistory, all set on earlier lines.
    this.userTitle = ScopedProviders.self(new UserTitleFactory(userPhotoBuilderConfig, this.statusUrlPath, this.user, new UserTitleSourceFactory(userPhotoBuilderConfig, this.userName, new UserHistoryFactory(userPhotoBuilderConfig, this.meHistory))));
    this.userPhoto = ScopedProviders.self(new PhotoFactory(userPhotoBuilderConfig, this.userTitle, 1));
    this.userTyping = ScopedProviders.self(new TypingFactory(userPhotoBuilderConfig, this.userTitle, 6));
    this.messageId = ScopedProviders.self(new MessageIdFactory(this.userName, this.meUrlPath, 14));
    // Left unwrapped; ChatBindings passes it, along with messageId, userName and urlsProvider,
    // into its ArchiveFactory.
    this.messageAck = new MessageAckFactory(this.meId, this.userName, this.meUrlPath, this.userTyping, this.messageId, 15);
    // textPlain and applicationAny are both TextFactory over the same module and userTitle, with
    // trailing int 1 here and 0 for applicationAny.
    this.textPlain = ScopedProviders.self(new TextFactory(userPhotoBuilderConfig, this.userTitle, 1));
    this.imageAny = ScopedProviders.self(new StatusFactory(this.userName, this.meUrlPath, this.messageId, 18));
    // The only use of chatMessageSpritesImageConfig in this constructor.
    this.imageJpeg = ScopedProviders.self(new TypingFactory(chatMessageSpritesImageConfig, this.meId, 5));
    this.imagePng = ScopedProviders.self(new PairFactory(this.userName, this.imageJpeg, 5));
    this.imageGif = ScopedProviders.self(new MessageIdFactory(this.meUrlPath, this.userName, 13));
    this.videoAny = ScopedProviders.self(new VideoFactory(this.userName, 28));
    this.videoMp4 = ScopedProviders.self(new MediaLinkFactory(this.userName, this.messageId, this.imageAny, 21));
    this.audioMpeg = ScopedProviders.self(new AudioFactory(this.userName, 6));
    this.applicationAny = ScopedProviders.self(new TextFactory(userPhotoBuilderConfig, this.userTitle, 0));
    this.applicationZip = ScopedProviders.self(new ArchiveFactory(this.meId, this.userName, this.applicationAny, this.meUrlPath, 14));
    this.chatRate = ScopedProviders.self(new StatusFactory(this.userName, this.meUrlPath, this.meHistory, 19));
    // The shared instance held by ContentMapFactory.Holder, combined with the CoreModule into the
    // contentMap provider.
    ContentMapFactory contentMapping = ContentMapFactory.Holder.INSTANCE;
    this.contentMap = ScopedProviders.self(new PhotoFactory(me, contentMapping, 2));
    this.contentHandler = ScopedProviders.self(ContentHandlerFactory.Holder.INSTANCE);
    // Reads contentMap and contentHandler, so it must stay after the two lines that assign them.
    this.urlsProvider = ScopedProviders.self(new UrlsProviderFactory(this.userName, this.meUrlPath, this.meHistory, this.contentMap, this.contentHandler, 10));
    this.url = ScopedProviders.self(new UrlFactory(this.userName, this.meUrlPath, this.contentMap, this.meHistory, 15));
    this.urlFlow = new MessageAckFactory(this.meId, this.userName, this.textPlain, this.meUrlPath, this.imageAny, 14);
    this.chatMessageProvider = new PairFactory(this.meId, this.userName, 6);
    // Pairs with the next three lines to build a one-entry string-keyed table. The builder's
    // capacity of 1 matches its single put, and chatMessageProvider is the value under JV_MESSAGE.
    int sizeHint = StringKeyedProviders.sizeHint;
    StringKeyedProviders.Builder builder = new StringKeyedProviders.Builder<>(1);
    builder.put("JV_MESSAGE", this.chatMessageProvider);
    StringKeyedProviders providers = new StringKeyedProviders<>(builder.entries);
    // Uses this.me, the ImageModule field, unlike the messageSource line, which passes the
    // CoreModule parameter.
    this.jvMessageSource = new TypingFactory(this.me, providers, 7);
    this.chatSource = ScopedProviders.self(new SourceFactory(this.userName, 5));
    this.userSource = ScopedProviders.self(new SourceFactory(this.userName, 4));
    // A bare SourceFactory over the wrapped userSource, so it must follow the line above; its only
    // use is as input to messageSource.
    SourceFactory userSourceFactory = new SourceFactory(this.userSource, 3);
    this.messageSource = ScopedProviders.self(new TypingFactory(me, userSourceFactory, 8));
    this.typingSource = ScopedProviders.self(new TypingSourceFactory(this.applicationAny, this.userName, 3));
    this.secondaryUrlPath = ScopedProviders.self(new UrlPathFactory(me, 0));
  }

  /**
   * Field names repeat ChatModule's but hold different factory types and inputs; for example, meId
   * here is an ArchiveFactory over messageId, messageAck, userName and urlsProvider. The string
   * keys in contentMap say what each field is registered as.
   */
  public static final class ChatBindings {

    public final ChatModule self;
    public PairFactory me;
    public ArchiveFactory meId;
    public AudioFactory meUrlPath;
    public StatusUrlFactory statusUrlPath;
    public MediaLinkFactory meHistory;
    public StatusUrlFactory user;
    public SourceFactory userName;
    public StatusUrlFactory userTitle;
    public AudioFactory userPhoto;
    public SourceFactory userTyping;
    public PairFactory messageId;
    public VideoFactory messageAck;
    public TextMediaFactory textPlain;
    public ImageMediaFactory imageAny;
    public FileMediaFactory imageJpeg;
    public TextMediaFactory imagePng;
    public ImageMediaFactory imageGif;
    public TextMediaFactory videoAny;
    public FileMediaFactory videoMp4;
    public ImageMediaFactory audioMpeg;
    public FileMediaFactory applicationAny;
    public TextMediaFactory applicationZip;
    public AudioFactory chatRate;
    public StringKeyedProviders contentMap;
    public InstanceProvider contentHandler;
    public InstanceProvider urlsProvider;
    public InstanceProvider url;
    public InstanceProvider urlFlow;
    public ChatMessageProviderFactory chatMessageProvider;
    public StatusFactory jvMessageSource;
    public UrlFactory chatSource;
    public InstanceProvider userSource;
    public MessageSourceFactory messageSource;
    public MessageAckFactory typingSource;
    public UrlFactory jvSourceDelegate;
    public MediaLinkFactory jvUserSource;
    public UrlsProviderFactory jvMessageSourceDelegate;
    public InstanceProvider bindingsMap;

    /**
     * Order matters: the keyed factories come first, then contentMap, then contentHandler and
     * urlsProvider, which read it. url and urlFlow follow, then chatMessageProvider and the view
     * factories that read them, and last the class table and bindingsMap. userPhotoBuilderConfig
     * feeds only url and urlFlow, and chatMessageSpritesImageConfig feeds only bindingsMap.
     */
    public ChatBindings(ChatModule me, UrlModule userPhotoBuilderConfig, BindingsModule chatMessageSpritesImageConfig, ContentModule chatMessageImageConfig) {
      this.self = me;
      this.me = new PairFactory(me.meId, me.meUrlPath, 7);
      this.meId = new ArchiveFactory(me.messageId, me.messageAck, me.userName, me.urlsProvider, 15);
      this.meUrlPath = new AudioFactory(me.meUrlPath, 7);
      this.statusUrlPath = new StatusUrlFactory(me.meUrlPath, 2);
      this.meHistory = new MediaLinkFactory(me.imageAny, me.videoAny, me.contentMap, 22);
      this.user = new StatusUrlFactory(me.imagePng, 0);
      this.userName = new SourceFactory(me.imagePng, 6);
      this.userTitle = new StatusUrlFactory(me.imagePng, 1);
      this.userPhoto = new AudioFactory(me.imagePng, 9);
      this.userTyping = new SourceFactory(me.audioMpeg, 7);
      this.messageId = new PairFactory(me.imageAny, me.videoMp4, 8);
      this.messageAck = new VideoFactory(me.imageAny, 29);
      // This and the next nine media factories get the same nine ChatModule fields in the same
      // order. They differ only in class (TextMediaFactory, ImageMediaFactory or FileMediaFactory)
      // and trailing int, so a change to the argument list touches all ten.
      this.textPlain = new TextMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 4);
      this.imageAny = new ImageMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 2);
      this.imageJpeg = new FileMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 5);
      this.imagePng = new TextMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 3);
      this.imageGif = new ImageMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 1);
      this.videoAny = new TextMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 5);
      this.videoMp4 = new FileMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 6);
      this.audioMpeg = new ImageMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 0);
      this.applicationAny = new FileMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 4);
      this.applicationZip = new TextMediaFactory(me.imageGif, me.messageId, me.imageAny, me.videoAny, me.audioMpeg, me.contentMap, me.jvMessageSource, me.imagePng, me.meUrlPath, 2);
      // Registered below as atom/chat.rate, but built from ChatModule's url provider.
      this.chatRate = new AudioFactory(me.url, 8);
      int sizeHint = StringKeyedProviders.sizeHint;
      // Capacity 22 matches the 22 put calls that follow.
      StringKeyedProviders.Builder builder = new StringKeyedProviders.Builder<>(22);
      // Each key maps to the field whose name mirrors it. For example, "image/png" gets imagePng,
      // which is a TextMediaFactory, while "image/gif" gets an ImageMediaFactory.
      builder.put("atom/me.id", this.meId);
      builder.put("atom/me.url.path", this.meUrlPath);
      builder.put("status/me.url.path", this.statusUrlPath);
      builder.put("atom/me.history", this.meHistory);
      builder.put("atom/user", this.user);
      builder.put("atom/user.name", this.userName);
      builder.put("atom/user.title", this.userTitle);
      builder.put("atom/user.photo", this.userPhoto);
      builder.put("atom/user.typing", this.userTyping);
      builder.put("atom/message.id", this.messageId);
      builder.put("atom/message.ack", this.messageAck);
      builder.put("text/plain", this.textPlain);
      builder.put("image/*", this.imageAny);
      builder.put("image/jpeg", this.imageJpeg);
      builder.put("image/png", this.imagePng);
      builder.put("image/gif", this.imageGif);
      builder.put("video/*", this.videoAny);
      builder.put("video/mp4", this.videoMp4);
      builder.put("audio/mpeg", this.audioMpeg);
      builder.put("application/*", this.applicationAny);
      builder.put("application/zip", this.applicationZip);
      builder.put("atom/chat.rate", this.chatRate);
      // Built from the builder's entries before urlsProvider reads this table.
      this.contentMap = new StringKeyedProviders<>(builder.entries);
      this.contentHandler = ScopedProviders.self(new ContentHandlerBindingFactory(chatMessageImageConfig, me.chatSource, 4));
      // A bare PhotoFactory over ChatModule.meHistory, used only as an input to urlsProvider.
      PhotoFactory historyFactory = new PhotoFactory(chatMessageImageConfig, me.meHistory, 3);
      this.urlsProvider = ScopedProviders.self(new UrlsProviderFactory(chatMessageImageConfig, this.contentMap, this.contentHandler, me.meHistory, historyFactory));
      this.url = ScopedProviders.self(new HistoryFactory(userPhotoBuilderConfig, 3));
      this.urlFlow = ScopedProviders.self(new IdFactory(userPhotoBuilderConfig, 3));
      // Reads this.urlFlow, so it must follow the line that assigns it. jvMessageSource,
      // chatSource and jvMessageSourceDelegate all take this factory in turn.
      this.chatMessageProvider = new ChatMessageProviderFactory(me.meId, me.userName, me.meUrlPath, me.textPlain, this.urlFlow, me.applicationZip, me.url, 4);
      // Every view factory from here down takes this.url and this.urlFlow as its first two
      // arguments.
      this.jvMessageSource = new StatusFactory(this.url, this.urlFlow, this.chatMessageProvider, 20);
      this.chatSource = new UrlFactory(this.url, this.urlFlow, me.contentHandler, this.chatMessageProvider, 17);
      // The shared UserSourceFactory.Holder instance, wrapped, then fed to messageSource,
      // jvSourceDelegate and jvMessageSourceDelegate.
      this.userSource = ScopedProviders.self(UserSourceFactory.Holder.INSTANCE);
      this.messageSource = new MessageSourceFactory(this.url, this.urlFlow, this.userSource, me.contentHandler, me.imagePng, me.urlsProvider, 6);
      this.typingSource = new MessageAckFactory(this.url, this.urlFlow, me.meHistory, me.contentHandler, me.imagePng, 13);
      this.jvSourceDelegate = new UrlFactory(this.url, this.urlFlow, this.userSource, me.contentHandler, 16);
      this.jvUserSource = new MediaLinkFactory(this.url, this.urlFlow, me.meId, 23);
      this.jvMessageSourceDelegate = new UrlsProviderFactory(this.url, this.urlFlow, this.chatMessageProvider, this.userSource, me.contentHandler, 11);
      // Capacity 7 matches the seven view classes put below, each mapped to one of the factories
      // built just above.
      ClassKeyedProviders.Builder classBuilder = new ClassKeyedProviders.Builder<>(7);
      classBuilder.put(JvMessageView.class, this.jvMessageSource);
      classBuilder.put(ChatView.class, this.chatSource);
      classBuilder.put(MessageView.class, this.messageSource);
      classBuilder.put(TypingView.class, this.typingSource);
      classBuilder.put(JvSourceView.class, this.jvSourceDelegate);
      classBuilder.put(JvUserView.class, this.jvUserSource);
      classBuilder.put(JvMessageDelegateView.class, this.jvMessageSourceDelegate);
      ClassKeyedProviders classProviders = new ClassKeyedProviders<>(classBuilder.entries);
      // Wraps the class-keyed table together with the BindingsModule, so it must come after the
      // table is built.
      this.bindingsMap = ScopedProviders.self(new PhotoFactory(chatMessageSpritesImageConfig, classProviders, 4));
    }
  }

  /**
   * Has no back-reference field and reads only ChatModule fields, never those of ChatBindings.
   */
  public static final class ContentBindings {

    public HistoryFactory config;
    public RendererFactory me;
    public HolderFactory meId;
    public RendererFactory meUrlPath;
    public HolderFactory statusUrlPath;
    public StaticRendererFactory meHistory;
    public UserRendererFactory user;
    public HolderFactory userName;
    public RendererFactory userTitle;
    public StaticRendererFactory userPhoto;
    public UserNameFactory userTyping;
    public HolderFactory messageId;
    public StaticRendererFactory messageAck;
    public HolderFactory textPlain;
    public InstanceProvider imageAny;
    public ContentRendererFactory imageJpeg;

    /**
     * Here me is the ChatModule; each of the first fourteen factories takes the RendererModule,
     * and most also take a factory built inline over me.imagePng.
     */
    public ContentBindings(ChatModule me, RendererModule configuration) {
      this.config = new HistoryFactory(configuration, 4);
      // The inline SourceFactory shares me.imagePng with meId's, which has trailing int 10 instead
      // of 9.
      this.me = new RendererFactory(configuration, new SourceFactory(me.imagePng, 9), 3);
      this.meId = new HolderFactory(configuration, new SourceFactory(me.imagePng, 10), 4);
      this.meUrlPath = new RendererFactory(configuration, new StatusUrlFactory(me.imagePng, 3), 2);
      this.statusUrlPath = new HolderFactory(configuration, new TypingSourceFactory(me.imagePng, me.typingSource, 4), 1);
      this.meHistory = new StaticRendererFactory(configuration, new TypingSourceFactory(me.imagePng, me.typingSource, 6), 0);
      // Reads secondaryUrlPath, the last field the ChatModule constructor assigns.
      this.user = new UserRendererFactory(configuration, new SourceFactory(me.imagePng, 8), me.secondaryUrlPath);
      this.userName = new HolderFactory(configuration, new TypingSourceFactory(me.imagePng, me.typingSource, 5), 0);
      this.userTitle = new RendererFactory(configuration, new MessageIdFactory(me.imagePng, me.typingSource, 15), 0);
      // userPhoto and messageAck take a shared Holder instance instead of a factory built inline.
      this.userPhoto = new StaticRendererFactory(configuration, PhotoLoader.Holder.INSTANCE, 1);
      this.userTyping = new UserNameFactory(configuration, 3);
      this.messageId = new HolderFactory(configuration, new MediaLinkFactory(me.meUrlPath, me.urlsProvider, me.imagePng, 24), 2);
      this.messageAck = new StaticRendererFactory(configuration, AckLoader.Holder.INSTANCE, 2);
      this.textPlain = new HolderFactory(configuration, new PairFactory(me.meUrlPath, me.url, 9), 3);
      int sizeHint = ProviderSet.sizeHint;
      // Capacity 14 matches the fourteen add calls. Unlike the keyed tables, which pass
      // builder.entries to a constructor, this set comes from build().
      ProviderSet.Builder builder = new ProviderSet.Builder<>(14);
      builder.add(this.config);
      builder.add(this.me);
      builder.add(this.meId);
      builder.add(this.meUrlPath);
      builder.add(this.statusUrlPath);
      builder.add(this.meHistory);
      builder.add(this.user);
      builder.add(this.userName);
      builder.add(this.userTitle);
      builder.add(this.userPhoto);
      builder.add(this.userTyping);
      builder.add(this.messageId);
      builder.add(this.messageAck);
      builder.add(this.textPlain);
      ProviderSet renderers = builder.build();
      // Wraps a RendererFactory over the whole set, so it must follow build().
      this.imageAny = ScopedProviders.self(new RendererFactory(configuration, renderers, 1));
      // A bare ContentRendererFactory taking seventeen ChatModule fields directly; it does not
      // read the renderer set.
      this.imageJpeg = new ContentRendererFactory(me.imagePng, me.messageId, me.contentHandler, me.imageGif, me.imageAny, me.videoAny, me.videoMp4, me.audioMpeg, me.contentMap, me.userSource, me.applicationZip, me.meUrlPath, me.meId, me.chatRate, me.urlsProvider, me.chatSource, me.url);
    }
  }
}
