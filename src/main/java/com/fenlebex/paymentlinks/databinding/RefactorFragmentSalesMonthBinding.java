/*
 * Declares the month sales report binding. It holds five views, passed in by a concrete subclass,
 * as public final fields, plus two bindable variables: the events object and the view model, whose
 * setters the subclass must supply. The static inflate and bind methods are the ways to obtain an
 * instance. Each overload without a component fills in the default component, and all of them
 * reach the same layout resource.
 */
package com.fenlebex.paymentlinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.R;
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthEvents;
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthViewModel;

public abstract class RefactorFragmentSalesMonthBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters; the getters return the last value, which is null until set.
     */
    @Bindable
    protected RefactorSalesMonthEvents mViewEvents;
    
    @Bindable
    protected RefactorSalesMonthViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and is passed
     * straight to the base class.
     */
    protected RefactorFragmentSalesMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardViewTotalMonthPaymentLinks
            , androidx.constraintlayout.widget.Guideline guideline16
            , androidx.recyclerview.widget.RecyclerView rvIndicatorsByMonth
            , android.widget.TextView txvPaidLinksValueMonthPaymentLinks
            , android.widget.TextView txvYearIntMonthPaymentLinks
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewTotalMonthPaymentLinks = cardViewTotalMonthPaymentLinks;
        this.guideline16 = guideline16;
        this.rvIndicatorsByMonth = rvIndicatorsByMonth;
        this.txvPaidLinksValueMonthPaymentLinks = txvPaidLinksValueMonthPaymentLinks;
        this.txvYearIntMonthPaymentLinks = txvYearIntMonthPaymentLinks;
        
    }
    
    public abstract void setViewEvents(@Nullable RefactorSalesMonthEvents ViewEvents);
    @Nullable
    public RefactorSalesMonthEvents getViewEvents() {
        return mViewEvents;
    }

    
    public abstract void setViewModel(@Nullable RefactorSalesMonthViewModel ViewModel);
    @Nullable
    public RefactorSalesMonthViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public final androidx.cardview.widget.CardView cardViewTotalMonthPaymentLinks;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline16;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndicatorsByMonth;
    @NonNull
    public final android.widget.TextView txvPaidLinksValueMonthPaymentLinks;
    @NonNull
    public final android.widget.TextView txvYearIntMonthPaymentLinks;
    // Inflate
    @NonNull
    public static RefactorFragmentSalesMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RefactorFragmentSalesMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refactor_fragment_sales_month, null, false, component);
    }
    @NonNull
    public static RefactorFragmentSalesMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RefactorFragmentSalesMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout root is added to root during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refactor_fragment_sales_month, root, attachToRoot, component);
    }
    public static RefactorFragmentSalesMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RefactorFragmentSalesMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout resource.
        return (RefactorFragmentSalesMonthBinding)bind(component, view, R.layout.refactor_fragment_sales_month);
    }

}
