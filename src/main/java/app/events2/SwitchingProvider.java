/*
 * Builds one of five kinds of object on each get() call, choosing by the id fixed at construction
 * and passing the two wrapped providers' results to its constructor. Each call creates a new
 * instance.
 */
package app.events2;

import api.service.MnpApi;
import api.service.MnpStatusApi;

import data.api.FeedbackRepository;
import data.api.OffersRepository;
import data.api.PersonalRepository;
import data.api.UserRepository;

import javax.inject.Provider;

import account.interactor.AccountInteractor;
import account.interactor.FeedbackRepositoryAdapter;
import account.interactor.OffersProfileInteractor;

import app.repository.NumberRepository;

import preferences.Preferences;


import app.repository.MnpRepository;

import app.settings.ItemState;

public final class SwitchingProvider implements Provider {
  public final Provider secondProvider;
  public final Provider firstProvider;
  /**
   * Selects the branch in get(); any value other than 0 to 3 reaches the default branch.
   */
  public final int id;

  public SwitchingProvider(Provider secondProvider, Provider firstProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        return new ChangeNumberPresenter((NumberRepository) secondProvider.get(), (ItemState) firstProvider.get());
      }
      case 1: {
        return new MnpRepository((MnpApi) secondProvider.get(), (MnpStatusApi) firstProvider.get());
      }
      case 2: {
        // Unlike the other branches, firstProvider supplies the first constructor argument here.
        // If either provider yields another type, the cast throws ClassCastException.
        return new OffersProfileInteractor((PersonalRepository) firstProvider.get(), (OffersRepository) secondProvider.get());
      }
      case 3: {
        return new AccountInteractor((UserRepository) secondProvider.get(), (Preferences) firstProvider.get());
      }
      default: {
        return new FeedbackRepositoryAdapter((FeedbackRepository) secondProvider.get(), (Preferences) firstProvider.get());
      }
    }
  }
}
