/*
 * Declares the injection entry points served by AppModule and NetworkModule; @Singleton lets
 * singleton-scoped providers be held once per component, and each injects overload fills the
 * fields of one type.
 */
package net.fenvomex.wellaeducationapp.di;

import dagger.Component;

import javax.inject.Singleton;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.retrofit.CategoryService;
import net.fenvomex.wellaeducationapp.rx.RetryFunction;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;

@Singleton
@Component(modules = { AppModule.class, NetworkModule.class })
public interface DepInjectComponent {

    void injects(TynorApplication tynorApplication);
    void injects(CategoryService categoryService);
    void injects(RetryFunction retryFunction);
    void injects(BaseActivity baseActivity);

}
