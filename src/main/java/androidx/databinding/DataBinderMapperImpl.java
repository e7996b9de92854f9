package androidx.databinding;

import android.view.View;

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
    addMapper(new AppLayouts());
  }

  /**
   * Until the app's own com.example.jalvilia6.DataBinderMapperImpl can come into the build (it
   * also needs the mine mapper and activity_my_authentication): a layout tagged
   * "layout/<name>_0" that no module above maps gets com.example.jalvilia6.databinding's
   * BindingImpl named after it, as that mapper would give it.
   */
  private static final class AppLayouts extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      String name = view.getResources().getResourceEntryName(layoutId);
      if (!("layout/" + name + "_0").equals(view.getTag())) return null;
      StringBuilder impl = new StringBuilder("com.example.jalvilia6.databinding.");
      for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      try {
        return (ViewDataBinding) Class.forName(impl + "BindingImpl")
            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (ReflectiveOperationException e) {
        return null;
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      try {
        return com.example.jalvilia6.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      } catch (ReflectiveOperationException | RuntimeException e) {
        return 0;
      }
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
  }
}
