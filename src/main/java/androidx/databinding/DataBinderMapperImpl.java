package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates by this name: it merges the mappers of the
 * project's modules (each brings its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.kantan.lib.DataBinderMapperImpl());
    addMapper(new com.jalvilia.chat.DataBinderMapperImpl());
    addMapper(new com.jalvilia.common.DataBinderMapperImpl());
    addMapper(new com.jalvilia.main.DataBinderMapperImpl());
    addMapper(new com.jalvilia.mine.DataBinderMapperImpl());
    addMapper(new com.example.jalvilia6.DataBinderMapperImpl());
  }
}
